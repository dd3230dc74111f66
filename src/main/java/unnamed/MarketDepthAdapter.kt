/*
 * Binds market depth rows from one of two lists chosen by mode: 0 reads the by-order list and any
 * other value reads the by-price list. Mode and lists are fixed when the adapter is built, so
 * getItemCount and onBindViewHolder always read the same list. Each row spreads one depth level
 * over six text views, and only by-price rows fill the two count views.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetMarketDepthResponse

/**
 * Market depth rows. Mode 0 shows the depth by order (bid volume, bid, ask, ask volume per row);
 * mode 1 shows the depth by price, which adds the number of orders at each price on both sides.
 */
class MarketDepthAdapter(
    val context: Context,
    val mode: Int,
    val byOrder: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByOrder1>,
    val byPrice: List<GetMarketDepthResponse.DataMarketDepth.MarketDepthByPrice1>
) : RecyclerView.Adapter<MarketDepthAdapter.DepthViewHolder>() {

    class DepthViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bidCount: TfTextView = view.findViewById(R.id.tvBidCount)
        val bidVolume: TfTextView = view.findViewById(R.id.tvBidVolume)
        val bid: TfTextView = view.findViewById(R.id.tvBid)
        val ask: TfTextView = view.findViewById(R.id.tvAsk)
        val askVolume: TfTextView = view.findViewById(R.id.tvAskVolume)
        val askCount: TfTextView = view.findViewById(R.id.tvAskCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepthViewHolder =
        DepthViewHolder(LayoutInflater.from(context).inflate(R.layout.item_market_depth, parent, false))

    /**
     * For example, mode 1 with 5 price levels gives 5 rows, whatever the size of the by-order
     * list.
     */
    override fun getItemCount(): Int = if (mode == 0) byOrder.size else byPrice.size

    override fun onBindViewHolder(holder: DepthViewHolder, position: Int) {
        if (mode == 0) {
            val row = byOrder[position]
            // Order rows carry no counts, so both count views are removed from the layout with
            // GONE instead of being left as blank space.
            holder.bidCount.visibility = View.GONE
            holder.askCount.visibility = View.GONE
            holder.bidVolume.text = row.bidVol
            holder.bid.text = row.bid
            holder.ask.text = row.ask
            holder.askVolume.text = row.askVol
        } else {
            val row = byPrice[position]
            // Visibility is set on every bind instead of being left to the layout's default, so
            // the count columns show in by-price rows.
            holder.bidCount.visibility = View.VISIBLE
            holder.askCount.visibility = View.VISIBLE
            holder.bidCount.text = row.bidNP
            holder.bidVolume.text = row.bidVol
            holder.bid.text = row.bid
            holder.ask.text = row.ask
            holder.askVolume.text = row.askVol
            holder.askCount.text = row.askNP
        }
    }
}
