/*
 * Gson fills url from the key Url; an explicit JSON null leaves it null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The address of the terms and conditions page (GetTermsAndConditions). */
class TermsAndConditions {

    @SerializedName("Url")
    var url: String? = ""
}
