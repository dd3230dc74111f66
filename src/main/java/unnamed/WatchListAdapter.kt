/*
 * One adapter serves two row kinds decided per item: getItemViewType marks WatchListItem as the
 * symbol row and anything else as a list row, and onCreateViewHolder and onBindViewHolder follow
 * the same split. RowHolder keeps no view references, so every bind looks its views up again with
 * findViewById. Renaming and removal go through UpdateWatchListDialog and RemoveWatchListDialog,
 * which hand back a result code; making a list default is a Retrofit call sent from here, whose
 * callbacks arrive later on the main thread.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.helper.TfTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rows of the two watch-list screens, chosen by the items it is given:
 * - the customer's watch lists ([WatchListInfo], UpdateWatchListActivity): the name and its count
 *   of securities; the row's icons rename, remove or make the list the default one. A change the
 *   server accepted is reported as onItemSelected(1), which makes the screen reload.
 * - the securities of one watch list ([WatchListItem], WatchListSearchActivity): the symbol and a
 *   button that adds it to the list or removes it, reported as onItemClick(position, isAdd).
 */
class WatchListAdapter(
    val activity: MainActivity,
    val items: List<Any>,
    var listener: ItemClickListener
) : RecyclerView.Adapter<WatchListAdapter.RowHolder>() {

    interface ItemClickListener {
        /**
         * Both methods do nothing by default, so a screen implements just the one its row kind
         * calls.
         */
        fun onItemSelected(pos: Int) {}

        fun onItemClick(position: Int, isAdd: Boolean) {}
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Items must be WatchListItem or WatchListInfo: anything else is given LIST_ROW here and fails
     * the WatchListInfo cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is WatchListItem) SYMBOL_ROW else LIST_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = if (viewType == SYMBOL_ROW) R.layout.item_watchlist_symbol else R.layout.item_watchlist
        return RowHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        if (item is WatchListItem) {
            bindSymbol(holder.itemView, item, position)
        } else {
            bindWatchList(holder.itemView, item as WatchListInfo)
        }
    }

    private fun bindSymbol(view: View, item: WatchListItem, position: Int) {
        view.findViewById<TfTextView>(R.id.tvSymbol).text = item.getSymbol()
        val button = view.findViewById<TfTextView>(R.id.tvAddRemove)
        // A symbol already in the list offers removal, any other offers adding.
        if (item.isInWatchList()) {
            button.text = activity.getString(R.string.remove_)
            button.setBackgroundResource(R.drawable.btn_remove_red)
        } else {
            button.text = activity.getString(R.string.add)
            button.setBackgroundResource(R.drawable.btn_add_light_blue)
        }
        // Membership is read again at tap time and inverted: a symbol already in the list reports
        // isAdd false. The position is the one captured at bind.
        button.setOnClickListener { listener.onItemClick(position, !item.isInWatchList()) }
    }

    private fun bindWatchList(view: View, item: WatchListInfo) {
        view.findViewById<TfTextView>(R.id.tvWatchListName).text = item.watchListName
        view.findViewById<TfTextView>(R.id.tvCompanyCount).text = item.countCompany.toString()
        val defaultIcon = view.findViewById<AppCompatImageView>(R.id.ivDefault)
        // Shows defaultWatch as it was at bind time; setDefault does not change this icon, which
        // changes only when the row is bound again with new data.
        defaultIcon.setImageResource(if (item.defaultWatch) R.drawable.ic_default_on else R.drawable.ic_default_off)
        defaultIcon.setOnClickListener {
            AppUtils.hideKeyboard(activity, it)
            if (!item.defaultWatch) {
                setDefault(item.watchListId)
            }
        }
        view.findViewById<AppCompatImageView>(R.id.ivEdit).setOnClickListener {
            AppUtils.hideKeyboard(activity, it)
            // The result code passes straight to onItemSelected; a null list name reaches the
            // dialog as "".
            UpdateWatchListDialog(activity, object : UpdateWatchListDialog.OnItemClickUpdate {
                override fun onUpdate(result: Int) {
                    listener.onItemSelected(result)
                }
            }, item.watchListId, item.watchListName ?: "")
        }
        view.findViewById<AppCompatImageView>(R.id.ivDelete).setOnClickListener {
            AppUtils.hideKeyboard(activity, it)
            // Only the list id is passed; the result code goes to onItemSelected unchanged, as
            // with renaming.
            RemoveWatchListDialog(activity, object : RemoveWatchListDialog.OnItemClickRemove {
                override fun onRemove(result: Int) {
                    listener.onItemSelected(result)
                }
            }, item.watchListId)
        }
    }

    private fun setDefault(watchListId: Int) {
        // With no network nothing is sent, no progress dialog opens and the listener is not
        // called.
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showSnackbar(activity, activity.getString(R.string.internet_connection), MessageType.WARNING)
            return
        }
        // Closed in both callbacks, so it goes away whether the call fails or returns.
        activity.showProgress(activity, activity.getString(R.string.msg_please_wait))
        ApiClient.getService(activity).setDefaultWatchList(
            LanguageHelper.getToken(activity),
            watchListId,
            LanguageHelper.getClientId(activity),
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<Any>> {
            // A failure, such as a broken connection, only closes the progress dialog: no message
            // is shown and the listener is not called.
            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                activity.dismissDialog()
            }

            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                activity.dismissDialog()
                // Retrofit gives a null body for a non-2xx response, which shows the generic
                // error.
                val body = response.body()
                if (body == null) {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_went_wrong), MessageType.ERROR)
                } else if (body.status == 1) {
                    // Status 1 is the only success value; any other shows the server's message as
                    // an error and leaves the listener uncalled.
                    AppUtils.showSnackbar(activity, body.message, MessageType.SUCCESS)
                    listener.onItemSelected(1)
                } else {
                    AppUtils.showSnackbar(activity, body.message, MessageType.ERROR)
                }
            }
        })
    }

    companion object {
        /**
         * Codes returned by getItemViewType; onCreateViewHolder inflates the list layout for any
         * value other than SYMBOL_ROW.
         */
        private const val LIST_ROW = 0
        private const val SYMBOL_ROW = 1
    }
}
