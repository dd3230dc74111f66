/*
 * Feeds a spinner from its own items list rather than the list handed to ArrayAdapter, so getCount
 * and getItem follow updateItems while the superclass keeps the first list. getView inflates a
 * fresh closed row on each call, shows the region name and reports that row to the listener.
 * getDropDownView inflates a row with white text and pixel margins. Both look up the same text
 * view id inside the resource layout.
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
 * Spinner adapter over the regions (GetRegionsResponse) the financial tab's portfolio is kept by;
 * count and row text come from items, which updateItems replaces. The shown row is reported to
 * the listener when it is built, as the other spinner adapters do.
 */
class AccountSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewId: Int,
    accountList: List<GetRegionsResponse>,
    listener: OnItemActionListener
) :
    ArrayAdapter<GetRegionsResponse>(context, resource, textViewId, accountList) {
    private val layoutResId: Int = resource
    /**
     * Every count, item and row reads this list, so a position past its size throws
     * IndexOutOfBoundsException.
     */
    private var items: List<GetRegionsResponse> = accountList
    var listener: OnItemActionListener = listener

    interface OnItemActionListener {
        fun onAccountSelected(position: Int, account: GetRegionsResponse)
    }

    /**
     * Stores the reference without copying it, so later changes to the caller's list show on the
     * next redraw.
     */
    fun updateItems(list: List<GetRegionsResponse>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        // With as?, the text is left unset instead of throwing when the layout has no TextView
        // under this id.
        val accountTextView = view.findViewById<View>(R.id.txtMarket_Type) as? TextView
        accountTextView?.text = items[position].regionName
        listener.onAccountSelected(position, items[position])
        return view
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): GetRegionsResponse = items[position]

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val accountTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        // Dropdown rows get white text; the closed view keeps the layout's colour.
        accountTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        accountTextView.text = items[position].regionName
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(20, 30, 20, 30)
        accountTextView.layoutParams = lp
        return view
    }
}
