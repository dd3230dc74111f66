/*
 * Binds OrderDetails inbox rows to item_message views and alternates the row backgrounds by
 * position. isRead is changed on the objects of the list passed in, so the read state stays in
 * that list for later binds.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.ui.MessageActivity

/**
 * The inbox rows: message text and date, unread ones in bold. Tapping an unread row marks it read
 * (on the server through MessageActivity.postMessage, and here at once).
 */
class MessageListAdapter(
    private val activity: MainActivity,
    private val messages: MutableList<OrderDetails>
) : RecyclerView.Adapter<MessageListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tvMessageText)
        val date: TextView = view.findViewById(R.id.tvMessageDate)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        holder.text.text = message.message
        holder.date.text = message.date
        holder.text.setTypeface(null, if (message.isRead) Typeface.NORMAL else Typeface.BOLD)
        // Even positions get the primary colour and odd ones the line drawable; for example, rows
        // 0, 2 and 4 share one look.
        holder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.colorPrimary else R.drawable.above_bottom_line)
        holder.itemView.setOnClickListener {
            // Taps on rows already read do nothing, so the server is asked at most once per
            // message object.
            if (!message.isRead) {
                (activity as? MessageActivity)?.postMessage(message.msgId)
                message.isRead = true
                // adapterPosition is read at tap time rather than the bound position, because rows
                // may have moved since this row was bound.
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
