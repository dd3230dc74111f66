/*
 * An ArrayAdapter for the account-type spinner that keeps its own items list and overrides count,
 * item and both row views to read it, so rows show the list from setItems rather than the list
 * given to the base class. Every row view is inflated fresh. The listener hears of a selection
 * only from getView, when the spinner builds its closed view for the selected position, not from
 * an item-selected callback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.privenex.dse_globalone.R

/**
 * Spinner adapter over the customer's account types (AccountInfo); count and row text come from
 * items, which setItems can replace. The listener gets (accountType, accountTypeName).
 */
open class OrderData(
    activity: Context,
    textViewResourceId: Int,
    textViewId: Int,
    itemList: List<AccountInfo>,
    listener: OnItemSelectedListener
) :
    ArrayAdapter<AccountInfo>(activity, textViewResourceId, textViewId, itemList) {
    /**
     * The layout id is kept here because both row views inflate it themselves.
     */
    private val layoutResId: Int = textViewResourceId
    private var items: List<AccountInfo> = itemList
    var listener: OnItemSelectedListener = listener

    interface OnItemSelectedListener {
        fun onSelected(accountType: Int, accountTypeName: String)
    }

    fun setItems(list: List<AccountInfo>) {
        // The given list is stored as is; notifyDataSetChanged redraws rows from it.
        items = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh view on each call; convertView is not reused, so nothing from an earlier row
        // carries over.
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        // as? gives null when the layout has no TextView with that id, and the row is then left
        // blank.
        val accountTypeTextView = view.findViewById<View>(R.id.txtMarket_Type) as? TextView
        accountTypeTextView?.text = items[position].accountTypeName
        // As in the other spinner adapters, the shown (selected) row is reported when it is built;
        // rows the spinner builds only to measure them are not.
        if ((parent as? AdapterView<*>)?.selectedItemPosition == position) report(items[position].accountType, items[position].accountTypeName ?: "")
        return view
    }

    private fun report(accountType: Int, accountTypeName: String) {
        listener.onSelected(accountType, accountTypeName)
    }

    override fun getCount(): Int = items.size

    /**
     * Overriding getItem as well keeps getItem and getCount in step with the list from setItems.
     */
    override fun getItem(position: Int): AccountInfo = items[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val accountTypeTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        // Dropdown rows get white text; the closed view keeps the layout's colour.
        accountTypeTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        accountTypeTextView.text = items[position].accountTypeName
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are in pixels, not dp: 20 left and right, 30 top and bottom.
        lp.setMargins(20, 30, 20, 30)
        accountTypeTextView.layoutParams = lp
        return view
    }
}
