/*
 * Feeds the watch-list spinner from its own items list rather than from the list given to
 * ArrayAdapter, since getCount, getItem and both view methods read items. getView builds the
 * closed view and is also where the selection is reported. Whenever the selected row is drawn,
 * callback.onSelected gets its id and name, so the caller must ignore repeats. setItems swaps the
 * list and triggers a redraw, which reports the selected row again.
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
 * Spinner adapter over WatchListInfo; count and row text come from items, which setItems can
 * replace.
 */
open class WatchListSpinnerAdapter(
    context: Context,
    resource: Int,
    textviewId: Int,
    watchLists: List<WatchListInfo>,
    onWatchListSelected: WatchListCallback
) :
    ArrayAdapter<WatchListInfo>(context, resource, textviewId, watchLists) {
    /**
     * Used for both the closed view and the dropdown rows.
     */
    private val layoutResId: Int
    /**
     * Starts as the constructor's list, and only setItems replaces it. The list passed to super is
     * left behind but is not read by the overridden methods.
     */
    private var items: List<WatchListInfo>?
    var inflater: LayoutInflater
    /**
     * Receives the id and name of the selected row each time that row is drawn.
     */
    var callback: WatchListCallback

    init {
        this.layoutResId = resource
        this.items = watchLists
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.callback = onWatchListSelected
    }

    /**
     * The caller's list is kept as given, so later changes to it appear at the next redraw.
     */
    fun setItems(list: MutableList<WatchListInfo>) {
        val itemList: MutableList<WatchListInfo?> = ArrayList()
        // The given list is stored as is; notifyDataSetChanged redraws rows from it.
        items = list
        notifyDataSetChanged()
    }

    /**
     * The closed view comes from buildView, which also reports the selection.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildView(position, convertView, parent)
    }

    private fun buildView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is ignored, so every call inflates a new row.
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        // Safe cast: if the layout lacks a TextView with this id, the text is simply not set.
        val watchListTextView = view?.findViewById<View>(R.id.txtMarket_Type) as? TextView
        watchListTextView?.text = items!![position].watchListName

        val watchListId = items!![position].watchListId
        val watchListName = items!![position].watchListName
        // onSelected fires each time the closed view of the selected row is built, not only on a
        // user pick, and not for rows the spinner builds only to measure them; a null
        // watchListName throws here.
        if ((parent as? AdapterView<*>)?.selectedItemPosition == position) callback.onSelected(watchListId, watchListName!!)

        return view
    }

    /**
     * Overridden so that getItem follows items after setItems, not the list held by the super
     * class.
     */
    override fun getItem(position: Int): WatchListInfo = items!![position]

    override fun getCount(): Int {
        // items is only ever assigned non-null lists, so this cannot fail after init.
        return items!!.size
    }

    /**
     * Inflates a fresh row for every call, like buildView, and reports nothing.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
        val watchListTextView = view.findViewById<TextView>(R.id.txtMarket_Type)
        // Dropdown rows get white text; the closed view keeps the layout's colour.
        watchListTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        watchListTextView.text = items!![position].watchListName
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are in raw pixels: 20 left and right, 30 top and bottom.
        lp.setMargins(20, 30, 20, 30)
        watchListTextView.setLayoutParams(lp)
        return view
    }

    /**
     * Implemented by the fragment, which compares the id with its current one.
     */
    public interface WatchListCallback {
        fun onSelected(id: Int, name: String)
    }
}
