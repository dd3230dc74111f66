/*
 * Turns a long press into a vertical drag and reports each step to the contract, which must
 * reorder its own data; swiping is switched off. onRowSelected marks the start of a drag, and
 * onRowClear runs after the framework has reset the row's view.
 */
package unnamed

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for a list: rows move up and down (no swiping) and each move goes to the
 * adapter through [ItemTouchHelperContract].
 */
class ItemMoveCallback(val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)

        fun onRowSelected(viewHolder: RecyclerView.ViewHolder)

        fun onRowClear(viewHolder: RecyclerView.ViewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Both positions come from adapterPosition, which reads RecyclerView.NO_POSITION (-1)
        // while an adapter update is pending. Returning true tells ItemTouchHelper the move
        // happened.
        contract.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // ItemTouchHelper reports the end of a drag with the idle state and a null holder, so only
        // the start of a drag reaches onRowSelected.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        contract.onRowClear(viewHolder)
    }
}
