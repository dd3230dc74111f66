/*
 * Binds the watch-list companies into rows that can be dragged. Pressing a row's handle asks
 * dragListener to start a drag, and the touch helper then calls onRowSelected, onRowMoved and
 * onRowClear through ItemTouchHelperContract. onRowMoved reorders companies in place, so the list
 * the caller passed in changes too, and it then reports the new symbol order through nameCallback.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import com.privenex.model.response.GetDefultMarketListResponse
import java.util.Collections

/**
 * Rows of a watch list that the user reorders by dragging their handle. After each move the
 * symbols, in their new order and joined by ",", go to [nameCallback]; that text is what the
 * screen sends to save the order.
 */
class DragAdapter(
    val activity: MainActivity,
    val companies: MutableList<GetDefultMarketListResponse.Company>,
    val dragListener: DragStartListener,
    val watchListId: String,
    val nameCallback: NameCallback
) : RecyclerView.Adapter<DragAdapter.DragViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    interface DragStartListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    interface NameCallback {
        fun onSecurityNamesChanged(securitynameList: String)
    }

    class DragViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val symbol: TfTextView = view.findViewById(R.id.tvDragSymbol)
        val name: TfTextView = view.findViewById(R.id.tvDragName)
        val handle: AppCompatImageView = view.findViewById(R.id.ivDragHandle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragViewHolder =
        DragViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_drag, parent, false))

    override fun getItemCount(): Int = companies.size

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: DragViewHolder, position: Int) {
        holder.symbol.text = companies[position].securitySymbol
        holder.name.text = companies[position].securityName
        // The listener returns false, so the touch is not consumed and the row's other touch
        // handling still runs.
        holder.handle.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder)
            }
            false
        }
    }

    /**
     * Swapping neighbours shifts the rows in between by one, instead of exchanging only the two
     * ends. For example, moving 0 to 2 in A,B,C swaps 0 with 1 and then 1 with 2, giving B,C,A.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(companies, i, i + 1)
            }
        } else {
            // For example, moving 2 to 0 in A,B,C swaps 2 with 1 and then 1 with 0, giving C,A,B.
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(companies, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // A null symbol adds an empty piece, so every company keeps its own place in the text. For
        // example, A, null and C give A,,C.
        nameCallback.onSecurityNamesChanged(companies.joinToString(",") { it.securitySymbol ?: "" })
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
        // Dims the row being dragged; onRowClear restores full opacity when the drag ends.
        viewHolder.itemView.alpha = 0.6f
    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.alpha = 1f
    }
}
