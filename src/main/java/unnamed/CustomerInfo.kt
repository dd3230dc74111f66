/*
 * Gson writes the private fields directly from the JSON keys, so no setters are needed, and the
 * accessor functions return the fields unchanged. A key missing from the reply leaves an empty
 * string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The customer's profile from boGetCustomerInfo, read through accessor calls. */
class CustomerInfo {

    @SerializedName("FullName")
    private var fullName: String? = ""

    @SerializedName("Email")
    private var email: String? = ""

    @SerializedName("Phone")
    private var phone: String? = ""

    @SerializedName("Address")
    private var address: String? = ""

    fun fullName(): String? = fullName

    fun email(): String? = email

    fun phone(): String? = phone

    fun address(): String? = address
}
