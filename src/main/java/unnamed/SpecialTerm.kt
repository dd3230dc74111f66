/*
 * Gson maps the keys SecurityID and Description; an absent SecurityID leaves 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A special-terms choice from omsGetSpecialTermsMarket; description is its spinner text. */
class SpecialTerm {

    @SerializedName("SecurityID")
    var securityId: Int = 0

    @SerializedName("Description")
    var description: String? = ""
}
