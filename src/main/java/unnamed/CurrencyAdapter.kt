/*
 * Feeds currency rows into a spinner. getView builds the closed row and getDropDownView builds
 * each row of the open list; both inflate the layout afresh and take currencyName from items.
 * getView also reports the row it builds to the listener, so every redraw of the closed spinner
 * reports the shown currency again. The listener's concrete interface decides which callback
 * receives it. updateItems replaces the list and asks the spinner to redraw.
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

/**
 * The same currency spinner adapter under the name the financial tab uses; a subclass only so
 * that its listener can be named CurrencySpinnerAdapter.OnItemActionListener.
 */
class CurrencySpinnerAdapter(
    activity: Context,
    textViewResourceId: Int,
    textViewId: Int,
    itemList: List<CustomerCurrency>,
    listener: OnItemActionListener
) : CurrencyAdapter(activity, textViewResourceId, textViewId, itemList, listener) {

    /**
     * Extending Selection lets an instance be stored in CurrencyAdapter.listener and matched in
     * getView's when.
     */
    interface OnItemActionListener : CurrencyAdapter.Selection {
        fun onCurrencySelected(position: Int, currency: CustomerCurrency)
    }
}

/**
 * Spinner adapter over the customer's currencies (CustomerCurrency); count and row text come from
 * items, which updateItems replaces. The shown row is reported to the listener when it is built:
 * OnSelectListener gets (currency id, name), CurrencySpinnerAdapter's listener gets (position, currency).
 */
open class CurrencyAdapter(
    activity: Context,
    textViewResourceId: Int,
    textViewId: Int,
    itemList: List<CustomerCurrency>,
    listener: Selection
) :
    ArrayAdapter<CustomerCurrency>(activity, textViewResourceId, textViewId, itemList) {
    private val layoutResId: Int = textViewResourceId
    private var items: List<CustomerCurrency> = itemList
    /**
     * Because it is public and mutable, a screen can swap the listener, and the next row built is
     * reported to the new one.
     */
    var listener: Selection = listener

    /** What both listener forms are. */
    interface Selection

    interface OnSelectListener : Selection {
        fun onSelect(id: Int, text: String)
    }

    fun updateItems(list: List<CustomerCurrency>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is never reused, so every call inflates a new row.
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        // The safe cast leaves the text unset, rather than throwing, when the layout has no
        // TextView with this id.
        val currencyTextView = view.findViewById<View>(R.id.txtMarket_Type) as? TextView
        currencyTextView?.text = items[position].currencyName
        // A listener that implements neither interface gets nothing. One that implements both gets
        // only onSelect, because the first matching branch wins.
        when (val l = listener) {
            is OnSelectListener -> l.onSelect(items[position].id, items[position].currencyName ?: "")
            is CurrencySpinnerAdapter.OnItemActionListener -> l.onCurrencySelected(position, items[position])
        }
        return view
    }

    /**
     * The count follows items, not the list given to ArrayAdapter, which is why updateItems
     * changes what the spinner shows.
     */
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CustomerCurrency = items[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val currencyTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        // Dropdown rows get white text; the closed view keeps the layout's colour.
        currencyTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        currencyTextView.text = items[position].currencyName
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels rather than dp, so their size on screen depends on display
        // density.
        lp.setMargins(20, 30, 20, 30)
        currencyTextView.layoutParams = lp
        return view
    }
}
