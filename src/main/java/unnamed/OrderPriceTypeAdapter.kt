/*
 * Keeps its own items list, which updateMarketList replaces, and overrides count, item and both
 * row views to read it. Each getView call inflates a fresh row and hands that row's id,
 * description and position to the listener. Drop-down rows are only styled and report nothing.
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
 * Spinner adapter over the price types of the chosen side (OrderPriceDetails). Building the closed
 * view reports the row as the selection: its price type id, its description and its index in the list.
 */
open class OrderPriceTypeAdapter(
    context: Context,
    resource: Int,
    textviewId: Int,
    list: ArrayList<OrderPriceDetails>,
    var listener: OnItemSelectedListener
) : ArrayAdapter<OrderPriceDetails>(context, resource, textviewId, list) {
    private val layoutResId: Int = resource
    private var items: List<OrderPriceDetails> = list

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val textView = view.findViewById<TextView>(R.id.txtMarket_Type)
        textView.text = items[position].priceTypeDesc
        // Every build reports, so a rebuild after updateMarketList reports the shown row again; a
        // null description is passed as "".
        listener.onSelected(items[position].priceTypeId, items[position].priceTypeDesc ?: "", position)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val textView = view.findViewById<TextView>(R.id.txtMarket_Type)
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.text = items[position].priceTypeDesc
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Margins are in pixels: 20 at the sides, 30 above and below, the same as the account-type
        // drop-down.
        lp.setMargins(20, 30, 20, 30)
        textView.layoutParams = lp
        return view
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): OrderPriceDetails = items[position]

    /**
     * Stores the given list itself and leaves the base class's list untouched;
     * notifyDataSetChanged makes the spinner rebuild its rows from items.
     */
    fun updateMarketList(list: List<OrderPriceDetails>) {
        items = list
        notifyDataSetChanged()
    }

    interface OnItemSelectedListener {
        fun onSelected(priceTypeId: Int, desc: String, index: Int)
    }
}
