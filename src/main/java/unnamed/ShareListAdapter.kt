/*
 * Binds each ShareEntry to an item_share row and passes Edit and Delete taps back to the listener;
 * the adapter itself never changes shares. The row count is read live from shares.size, so whoever
 * changes the list must notify the adapter for the rows to redraw.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R

/**
 * The share transfers entered so far: symbol, number of shares and direction. Delete reports
 * action 0, Edit action 1, with the row's position.
 */
class ShareListAdapter(
    private val activity: MainActivity,
    private val shares: MutableList<ShareEntry>,
    private val listener: OnShareActionListener
) : RecyclerView.Adapter<ShareListAdapter.Holder>() {

    interface OnShareActionListener {
        fun onAction(position: Int, action: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val symbol: TextView = view.findViewById(R.id.tvShareSymbol)
        val amount: TextView = view.findViewById(R.id.tvShareAmount)
        val type: TextView = view.findViewById(R.id.tvShareType)
        val edit: TextView = view.findViewById(R.id.tvShareEdit)
        val delete: TextView = view.findViewById(R.id.tvShareDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_share, parent, false))

    override fun getItemCount(): Int = shares.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val share = shares[position]
        holder.symbol.text = share.symbol
        holder.amount.text = share.amount
        // Type "0" is a transfer from the market, any other value to the market.
        holder.type.text = activity.getString(if (share.type == "0") R.string.from_market else R.string.to_market)
        // Rows alternate by position: even rows (0, 2, 4) take the colour, odd rows the drawable.
        holder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.colorPrimary else R.drawable.above_bottom_line)
        // adapterPosition is read when tapped, not when bound, so a row that has moved since
        // binding reports its current position; both taps report the same position, only the
        // action differs.
        holder.delete.setOnClickListener { listener.onAction(holder.adapterPosition, 0) }
        holder.edit.setOnClickListener { listener.onAction(holder.adapterPosition, 1) }
    }
}
