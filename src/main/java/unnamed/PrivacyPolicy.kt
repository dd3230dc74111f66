/*
 * Gson fills url from the Url key, and without that key the text stays empty.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The address of the privacy policy page (GetPrivacyPolicy). */
class PrivacyPolicy {

    @SerializedName("Url")
    var url: String? = ""
}
