/*
 * Gson fills ip from the JSON key ip, and getData returns it, or null when it is unset.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The public-IP lookup's answer: {"ip": "..."}. */
class IpAddressResponse {
    @SerializedName("ip")
    var ip: String? = null

    fun getData(): String? = ip
}
