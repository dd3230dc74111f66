/*
 * Gson fills the condition's id and text, and missing keys leave 0 and an empty description.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** An alert condition from omsGetAlertCondition. */
class PriceType {

    @SerializedName("ID")
    var id: Int = 0

    @SerializedName("Description")
    var description: String? = ""
}
