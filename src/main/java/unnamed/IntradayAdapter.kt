/*
 * Binds trades, each an IntradayData row, into three text columns. The RecyclerView recycles rows,
 * so onBindViewHolder sets every column on each bind. The list is held by reference, so the
 * screen's later changes appear once the adapter is notified.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

/**
 * The day's trades of one security: time, price and quantity per row, as the server sends them.
 */
class IntradayAdapter(
    val activity: MainActivity,
    val trades: MutableList<IntradayData>
) : RecyclerView.Adapter<IntradayAdapter.TradeViewHolder>() {

    class TradeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TfTextView = view.findViewById(R.id.tvTradeTime)
        val price: TfTextView = view.findViewById(R.id.tvTradePrice)
        val quantity: TfTextView = view.findViewById(R.id.tvTradeQuantity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradeViewHolder =
        TradeViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_intraday, parent, false))

    override fun getItemCount(): Int = trades.size

    override fun onBindViewHolder(holder: TradeViewHolder, position: Int) {
        // Values are shown as the received text, with no number formatting.
        holder.time.text = trades[position].time
        holder.price.text = trades[position].price
        holder.quantity.text = trades[position].quantity
    }
}
