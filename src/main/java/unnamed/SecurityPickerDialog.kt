/*
 * Builds its view in code: a search field above a list of "symbol - name" rows held in an
 * ArrayAdapter. filter rebuilds shown and the adapter together, so visible row n is always
 * items[shown[n]].
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView

/**
 * Lets the user pick one of [items]; shown by the constructor. The list can be narrowed by typing part
 * of a symbol or name. A pick closes the dialog and tells the listener, in both forms the screens use:
 * onSecuritySelected gets the price band (min, max), onSelected the price and change.
 */
class SecurityPickerDialog(
    activity: Activity,
    private val listener: OnSecuritySelectedListener,
    private val items: List<Security>
) : Dialog(activity) {

    /** Rows now shown, as indexes into items. */
    private val shown = ArrayList<Int>()

    init {
        val search = EditText(activity)
        search.hint = activity.getString(android.R.string.search_go)
        val list = ListView(activity)
        // Starts empty; the filter("") call below fills it, so every item shows before any typing.
        val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, ArrayList())
        list.adapter = adapter
        fun filter(text: String) {
            shown.clear()
            adapter.clear()
            for (i in items.indices) {
                val item = items[i]
                // Case-insensitive substring match on either field, and an empty text matches all
                // items; e.g. "ab" matches symbol "XAB" or any name containing "Ab".
                if (item.symbol.contains(text, true) || item.name.contains(text, true)) {
                    shown.add(i)
                    adapter.add(item.symbol + " - " + item.name)
                }
            }
        }
        filter("")
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Trimmed first, so text of spaces only shows the whole list again.
            override fun afterTextChanged(s: Editable?) = filter(s.toString().trim())
        })
        list.setOnItemClickListener { _, _, row, _ ->
            val index = shown[row]
            val item = items[index]
            dismiss()
            // Both listener calls always happen, in this order and after dismiss, with the index
            // into items; onSecuritySelected receives minPrice and maxPrice as pnlpersentage and
            // totalpnlamount.
            listener.onSecuritySelected(item.symbol, item.name, item.minPrice, item.maxPrice, index)
            listener.onSelected(item.symbol, item.name, item.price, item.change, index)
        }
        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.addView(search)
        root.addView(list)
        setContentView(root)
        show()
    }

    /** Each screen overrides the form it uses. */
    interface OnSecuritySelectedListener {
        fun onSecuritySelected(securitySymbol: String, securityname: String, pnlpersentage: Double, totalpnlamount: Double, idx: Int) {}

        fun onSelected(securitySymbol: String, securityname: String, price: Double, change: Double, position: Int) {}
    }
}
