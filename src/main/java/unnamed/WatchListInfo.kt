/*
 * Holds one watch-list entry read from JSON by Gson. Keys are matched case-sensitively, and keys
 * that are absent keep the zero, false or empty defaults.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class WatchListInfo {

    @SerializedName("CountCompany")
    var countCompany: Int = 0


    @SerializedName("DefaultWatch")
    var defaultWatch: Boolean = false


    @SerializedName("CustomerNumber")
    var customerNumber: Int = 0


    @SerializedName("watchListID")
    var watchListId: Int = 0


    @SerializedName("watchListName")
    var watchListName: String? = ""


}
