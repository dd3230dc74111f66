/*
 * Spinner adapter that shows each OrderItem's label in the txtMarket_Type view of the given
 * layout. The count and labels come from its own marketList reference, which updateMarketList can
 * swap before asking observers to refresh. Dropdown entries additionally get white text and fixed
 * margins.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.privenex.dse_globalone.R

open class MarketTypeAdapter(context: Context, resource: Int,
                              textviewId: Int, marketList: ArrayList<OrderItem>) : ArrayAdapter<OrderItem>(context, resource, textviewId, marketList) {

    private val layoutResource: Int = resource;
    var inflater: LayoutInflater;
    /**
     * Backs getCount and both view builders. updateMarketList replaces it, and the list handed to
     * the superclass constructor is left as it was.
     */
    private var marketList:List<OrderItem>?;

    init {
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.marketList=marketList;
    }

    /**
     * Inflates a fresh view on each call. The margins are 20 pixels left and right and 30 pixels
     * top and bottom around each dropdown entry's text.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mContext = this.context
        var inflateView = LayoutInflater.from(mContext).inflate(layoutResource, parent, false)
        var txtItem_value = inflateView.findViewById(R.id.txtMarket_Type) as TextView
        txtItem_value.setTextColor(ContextCompat.getColor(context, R.color.white))

        val layoutParams = LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(20, 30, 20, 30)
        txtItem_value.layoutParams = layoutParams
        txtItem_value.setText( marketList!!.get(position).label )
        return inflateView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return buildItemView(position, convertView, parent)
    }

    private fun buildItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mContext = getContext()
        var inflaterView = LayoutInflater.from(mContext).inflate(layoutResource, parent, false)
        var txtItem_value = inflaterView.findViewById(R.id.txtMarket_Type) as TextView
        txtItem_value.setText( marketList!!.get(position).label )

        return inflaterView
    }

    override fun getCount(): Int {
        return  marketList!!.size
    }

    /**
     * Stores the given list reference without copying it, then notifies observers so the spinner
     * redraws with the new count and labels.
     */
    fun updateMarketList(list:List<OrderItem>){
        var array = ArrayList<OrderItem>()
        this.marketList=list
        this.notifyDataSetChanged();

    }
}
