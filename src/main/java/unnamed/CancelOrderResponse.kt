/*
 * Gson fills the five fields straight from the JSON keys named in each SerializedName. A key
 * missing from the reply keeps its default, which is 0 for the numbers and an empty string for the
 * texts.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The answer of omsCancelOrder, omsConfirmCancelOrder and omsGetUrlVerticalTicker, sent without
 * the ApiResponse envelope. code 1 asks the user to confirm (message is the question), code 2
 * shows message; errorMessage is shown when status is not 1.
 */
class CancelOrderResponse {

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    var message: String? = ""

    @SerializedName("errorMessage")
    var errorMessage: String? = ""

    @SerializedName("url")
    var url: String? = ""
}
