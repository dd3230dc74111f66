/*
 * RecyclerView adapter that shows one row per Security with its symbol and reports taps to an
 * OnItemSelectListener. The rows come from securitySymbols, which updateSecuritySymbols replaces.
 * Each bind hides the row image, sets the symbol text and alternates the background.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

class TickerListAdapter(val context: MainActivity,securitySymbolList:List<Security>,var onItemSelect: OnItemSelectListener):RecyclerView.Adapter<TickerListAdapter.TickerViewHolder>() {



    var securitySymbols: List<Security>  = securitySymbolList

    /**
     * The given list is stored by reference, and every row is rebound because notifyDataSetChanged
     * carries no per-item change information.
     */
    fun updateSecuritySymbols(list: List<Security>){
        securitySymbols = ArrayList<Security>()
        securitySymbols = list
        notifyDataSetChanged()
    }

    //ticker viewholder to store the views
    class TickerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rowLayout:RelativeLayout = view.findViewById(R.id.rowLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickerViewHolder {
        val v = LayoutInflater.from(context)
                .inflate(R.layout.item_ticker_list, parent, false)

        return TickerViewHolder(v)
    }


    override fun getItemCount(): Int {
        return securitySymbols.size

    }

    override fun onBindViewHolder(holder: TickerViewHolder, position: Int) {


        holder.itemView.findViewById<AppCompatImageView>(R.id.imgTicker).visibility =View.GONE
        holder.itemView.findViewById<TfTextView>(R.id.txtSymbol).text = securitySymbols[position].symbol

        // Odd positions get the line drawable and even ones the primary colour, so rows 0 and 2
        // are coloured and row 1 is lined; both branches set a background, so a recycled view
        // never keeps another row's look.
        if (position%2==1)
            holder.rowLayout.setBackgroundResource(R.drawable.above_bottom_line)
        else
            holder.rowLayout.setBackgroundColor(context.resources.getColor(R.color.colorPrimary))

        // The lambda reads securitySymbols at click time with the position captured at bind, and
        // it throws if that entry's symbol or name is null.
        holder.itemView.setOnClickListener {
            onItemSelect.onSelect(securitySymbols[position].symbol!!,securitySymbols[position].name!!
                ,securitySymbols[position].price,securitySymbols[position].change,position)
        }


    }


    interface OnItemSelectListener {

        fun onSelect(symbol:String,name:String,price:Double,change:Double,position: Int)
    }

}
