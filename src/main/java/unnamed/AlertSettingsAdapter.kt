/*
 * Binds each GetAlertSettingCustomerNoResponse to a row showing its name and "code : value",
 * shading rows by position. Edit hands the row's alert to AlertSettingsActivity.start. Delete
 * reads the holder's position at click time, checks connectivity, shows a progress dialog and
 * calls deleteAlertSetting. The adapter never removes a row from alerts itself; the list changes
 * only through whoever handles the listener's callback.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.privenex.dse_globalone.R
import com.privenex.model.response.GetAlertSettingCustomerNoResponse
import com.privenex.ui.AlertSettingsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rows of the customer's alert settings. Edit opens the alert screen on the row (with no symbol,
 * which is how that screen knows it changes an existing alert); Delete removes the alert on the
 * server and then reports the row to the listener, which reloads the list.
 */
class AlertSettingsAdapter(
    private val activity: MainActivity,
    private val alerts: MutableList<GetAlertSettingCustomerNoResponse>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<AlertSettingsAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tvAlertName)
        val detail: TextView = view.findViewById(R.id.tvAlertDetail)
        val edit: TextView = view.findViewById(R.id.tvAlertEdit)
        val delete: TextView = view.findViewById(R.id.tvAlertDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_alert_setting, parent, false))

    override fun getItemCount(): Int = alerts.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val alert = alerts[position]
        holder.name.text = alert.alertName
        holder.detail.text = alert.securityCode + " : " + alert.alertValue
        // Rows alternate by position: rows 0 and 2 get colorPrimary, and rows 1 and 3 get the
        // above_bottom_line drawable.
        holder.itemView.setBackgroundResource(if (position % 2 == 0) R.color.colorPrimary else R.drawable.above_bottom_line)
        holder.edit.setOnClickListener { AlertSettingsActivity.start(activity, "", alert) }
        // The position is read when the row is clicked, not when it is bound, so the click names
        // the row's current place after earlier rows have moved.
        holder.delete.setOnClickListener { deleteAlert(holder.adapterPosition) }
    }

    private fun deleteAlert(position: Int) {
        // A row already removed or not yet laid out has no position, and its click does nothing.
        if (position == RecyclerView.NO_POSITION) return
        if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showSnackbar(activity, activity.getString(R.string.internet_connection), MessageType.WARNING)
            return
        }
        activity.showProgress(activity, activity.getString(R.string.msg_please_wait))
        // A null alertSettingId is sent as an empty string rather than stopping the request.
        ApiClient.getService(activity).deleteAlertSetting(
            alerts[position].alertSettingId ?: "",
            LanguageHelper.getLanguageCodeEn(activity),
            "bjKVl36yOkgwrGXkxmxuQ=="
        ).enqueue(object : Callback<ApiResponse<Any>> {
            override fun onResponse(call: Call<ApiResponse<Any>>, response: Response<ApiResponse<Any>>) {
                activity.dismissDialog()
                val body = response.body()
                // Retrofit gives a null body for non-2xx replies, so those also show the generic
                // error.
                if (body == null) {
                    AppUtils.showSnackbar(activity, activity.getString(R.string.something_went_wrong), MessageType.ERROR)
                } else if (body.status == 1) {
                    AppUtils.showSnackbar(activity, body.message, MessageType.SUCCESS)
                    // The position captured at click time is reported, even if the list changed
                    // while the request ran.
                    listener.onItemClick(position)
                } else {
                    AppUtils.showSnackbar(activity, body.message, MessageType.ERROR)
                }
            }

            override fun onFailure(call: Call<ApiResponse<Any>>, t: Throwable) {
                // A transport failure only closes the progress dialog; no snackbar is shown.
                activity.dismissDialog()
            }
        })
    }
}
