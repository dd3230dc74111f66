/*
 * Keeps its own items reference beside the ArrayAdapter's list; getView, getItem and getCount read
 * that reference, and setItems swaps it. Both view methods inflate the given layout and set the
 * description on its txtMarket_Type view; only drop-down rows get white text and margins.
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
 * Spinner adapter over the special terms (SpecialTerm). Like the other spinner adapters of the app,
 * building the closed view reports its row to the listener as the selection (the item's securityId).
 */
open class SpecialTermAdapter(
    context: Context,
    resource: Int,
    textviewId: Int,
    list: ArrayList<SpecialTerm>,
    var listener: OnItemSelectedListener
) : ArrayAdapter<SpecialTerm>(context, resource, textviewId, list) {
    private val layoutResId: Int = resource
    /**
     * Starts as the constructor list and is replaced whole by setItems, while the base
     * ArrayAdapter keeps the original list.
     */
    private var items: List<SpecialTerm> = list

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val textView = view.findViewById<TextView>(R.id.txtMarket_Type)
        textView.text = items[position].description
        // The listener takes a non-null String, so a null description reaches it as "".
        listener.onSelected(items[position].securityId, items[position].description ?: "")
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val textView = view.findViewById<TextView>(R.id.txtMarket_Type)
        textView.setTextColor(ContextCompat.getColor(context, R.color.white))
        textView.text = items[position].description
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Values are pixels, not dp: 20 left and right, 30 top and bottom.
        lp.setMargins(20, 30, 20, 30)
        textView.layoutParams = lp
        return view
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): SpecialTerm = items[position]

    fun setItems(list: List<SpecialTerm>) {
        items = list
        // Makes the spinner ask getCount and getView again, now against the new list.
        notifyDataSetChanged()
    }

    interface OnItemSelectedListener {
        fun onSelected(securityId: Int, desc: String)
    }
}
