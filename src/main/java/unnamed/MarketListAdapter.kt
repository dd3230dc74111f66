/*
 * Binds IndexInfo rows into item_market_list views for a RecyclerView, with MainActivity as both
 * the inflater context and the Glide owner. Binding reads items and imageUrl as they are at that
 * moment, so updateData, which replaces both and redraws every row, is how new data becomes
 * visible. Each bind formats the value, applies any colours the server sent, picks the arrow from
 * the direction text and loads one picture.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView

/**
 * The indices of the market: name, value, direction and market status per row. A row without its
 * own flag picture shows [imageUrl], the market summary's picture.
 */
class MarketListAdapter(
    val activity: MainActivity,
    var items: List<IndexInfo>,
    var imageUrl: String?
) : RecyclerView.Adapter<MarketListAdapter.IndexViewHolder>() {

    /**
     * The five views are looked up once, when the holder is created, so binding does not search
     * the row again.
     */
    class IndexViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: AppCompatImageView = view.findViewById(R.id.ivIndexFlag)
        val name: TfTextView = view.findViewById(R.id.tvIndexName)
        val value: TfTextView = view.findViewById(R.id.tvIndexValue)
        val arrow: AppCompatImageView = view.findViewById(R.id.ivIndexArrow)
        val status: TfTextView = view.findViewById(R.id.tvIndexStatus)
    }

    fun updateData(items: List<IndexInfo>, imageUrl: String?) {
        this.items = items
        this.imageUrl = imageUrl
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexViewHolder =
        IndexViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_market_list, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: IndexViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.description
        // Three decimals in the device's default locale; for example, 1234.5 shows as 1234.500,
        // with the locale's decimal separator.
        holder.value.text = String.format("%.3f", item.index)
        holder.status.text = item.marketStatus
        // A colour is applied only when the server sends one; Color.parseColor takes forms such as
        // #RRGGBB and throws IllegalArgumentException on other text.
        if (!item.indexColor.isNullOrEmpty()) {
            holder.value.setTextColor(Color.parseColor(item.indexColor))
        }
        if (!item.marketStatusColor.isNullOrEmpty()) {
            holder.status.setTextColor(Color.parseColor(item.marketStatusColor))
        }
        // The same sign order as the market summary: "-", then "=", then "+".
        val direction = item.direction ?: ""
        // contains, not equals, so a text such as "-0.5" still matches; "-=" counts as down
        // because "-" is tested first.
        if (direction.contains("-")) {
            holder.arrow.setImageResource(R.drawable.ic_down_close)
        } else if (direction.contains("=")) {
            holder.arrow.setImageResource(R.drawable.ic_equal_arrow)
        } else if (direction.contains("+")) {
            holder.arrow.setImageResource(R.drawable.ic_down_open)
        }
        // A row with no flagUrl shows the summary picture; if that is null or empty too, Glide is
        // not called for the row.
        val picture = if (item.flagUrl.isNullOrEmpty()) imageUrl else item.flagUrl
        if (!picture.isNullOrEmpty()) {
            Glide.with(activity).load(Uri.parse(picture)).into(holder.flag)
        }
    }
}
