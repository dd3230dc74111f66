/*
 * Backs a spinner with a list of PriceType entries and inflates a new row from the given layout on
 * every call, ignoring convertView, to show each entry's description. Building a closed-spinner
 * row through getView also passes that row's id and description to the callback, so the callback
 * runs for whatever row is rendered, not only for a user's choice. Drop-down rows use the same
 * layout but get white text and fixed margins. setItems swaps the backing list and asks the
 * spinner to redraw.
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

open class PriceTypeAdapter(
    context: Context,
    resource: Int,
    textviewId: Int,
    priceTypeList: List<PriceType>,
    onAlertConditionselected: PriceTypeCallback
) :
    ArrayAdapter<PriceType>(context, resource, textviewId, priceTypeList) {
    private val layoutResId: Int
    /**
     * Nullable but assigned in init; every reader dereferences it with !!, so it must never be set
     * to null.
     */
    private var items: List<PriceType>?
    var inflater: LayoutInflater
    var callback: PriceTypeCallback

    init {
        layoutResId = resource
        this.items = priceTypeList
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.callback = onAlertConditionselected
    }

    public override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildView(position, convertView, parent)
    }

    private fun buildView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val accountTypeTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        accountTypeTextView.setText(items!![position].description)
        val accountId = items!![position].id
        val accountName = items!![position].description
        // Runs during rendering, so a redraw can call it again for the same row; the !! throws if
        // the description is null.
        callback.onSelected(accountId, accountName!!)
        return view
    }

    /** Read from items, as the rows are, so a list given to setItems is what the spinner selects from. */
    override fun getItem(position: Int): PriceType? = items!![position]

    override fun getCount(): Int {
        return items!!.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val accountTypeTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        // Only drop-down rows get white text; rows from getView keep the layout's own color.
        accountTypeTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        accountTypeTextView.setText(items!![position].description)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, not dp: 20 on the left and right, 30 on the top and bottom.
        lp.setMargins(20, 30, 20, 30)
        accountTypeTextView.setLayoutParams(lp)
        return view
    }

    fun setItems(list: List<PriceType>) {
        val itemList: MutableList<PriceType?> = ArrayList()
        // Keeps the caller's list reference, so later changes to that list show up here after the
        // next notify.
        items = list
        notifyDataSetChanged()
    }

    interface PriceTypeCallback {
        fun onSelected(id: Int, name: String)
    }
}
