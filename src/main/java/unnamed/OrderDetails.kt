/*
 * Gson fills one message row, and keys that a reply lacks keep their initial values: empty texts
 * and isRead false, which MessageListAdapter shows in bold as unread.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A message: the order summary of omsGetMessageBySymbol (also named BookResponseData) and the
 * inbox rows of omsGetMessage.
 */
class OrderDetails {

    @SerializedName("Message")
    var message: String? = ""

    /** Inbox rows only: the message's id (sent back to mark it read), when it was sent and whether it was read. */
    @SerializedName("MsgID")
    var msgId: String? = ""

    @SerializedName("Date")
    var date: String? = ""

    @SerializedName("IsRead")
    var isRead: Boolean = false
}
