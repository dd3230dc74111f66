/*
 * Spinner adapter over AlertOperation rows that reads its own items list, so setItems changes what
 * getCount and both views show. getView routes to bindView, which puts the label in the closed row
 * and tells the listener the item's id and label. getDropDownView builds the open list's rows with
 * white text. Both inflate itemLayoutResId afresh and need a TextView under txtMarket_Type.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privenex.dse_globalone.R

open class AlertOperationAdapter(
    context: Context,
    val itemLayoutResId: Int,
    textviewId: Int, operations: List<AlertOperation>,
    onOperationSelected: OptionSelectedListener
)
    : ArrayAdapter<AlertOperation>(
    context, itemLayoutResId, textviewId, operations
) {

    var listener: OptionSelectedListener = onOperationSelected

    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The type is nullable, yet every read asserts it with !!; the constructor and setItems only
     * store non-null lists.
     */
    private var items: List<AlertOperation>? = operations

    interface OptionSelectedListener {
        fun onItemSelected(id: Int, name: String)
    }

    /**
     * Ignores convertView and inflates a fresh row on every call.
     */
    fun bindView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view = LayoutInflater.from(context).inflate(
            itemLayoutResId,
            parent,
            false
        )

        // The plain cast throws when the layout has no TextView under this id.
        val txtName = view.findViewById<View>(R.id.txtMarket_Type) as TextView
        txtName.text = items!![position].getLabel()
        // Fires on every bind of the closed view, passing the item's id rather than the position.
        // The label must be non-null.
        listener.onItemSelected(items!![position].getId(), items!![position].getLabel()!!)

        return view
    }

    /**
     * The count comes from items rather than the list given to the superclass, so setItems changes
     * what is shown.
     */
    override fun getCount(): Int {
        return items!!.size
    }

    /**
     * Dropdown rows are built without the listener call, so opening the list reports nothing by
     * itself.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(
            itemLayoutResId,
            parent,
            false
        )
        val txtName = view.findViewById<View>(R.id.txtMarket_Type) as TextView
        txtName.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtName.text = items!![position].getLabel()

        val params =LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are raw pixels, not dp.
        params.setMargins(20, 30, 20, 30)
        txtName.layoutParams = params

        return view
    }

    /**
     * Every layout pass of the closed view reaches the listener this way, not only a user's
     * choice.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent)
    }

    fun setItems(list: List<AlertOperation>) {
        var List: MutableList<AlertOperation>? = ArrayList()
        // Replaces the reference only; the list held by ArrayAdapter is untouched.
        items = list
        this.notifyDataSetChanged()
    }
}
