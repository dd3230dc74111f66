package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A message: the order summary of omsGetMessageBySymbol (also named BookResponseData) and the
 * inbox rows of omsGetMessage.
 */
class OrderDetails {

    @SerializedName("Message")
    var message: String? = ""
}
