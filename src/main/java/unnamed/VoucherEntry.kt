/*
 * Gson-mapped voucher entry in which balance, credit, debit, date and number are all kept as
 * nullable strings rather than numbers or dates, and each starts as an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class VoucherEntry {

    @SerializedName("Balance")
    var balance : String? = ""

    @SerializedName("Credit")
    var credit : String? = ""

    @SerializedName("Debit")
    var debit : String? = ""

    @SerializedName("Description")
    var description : String? = ""

    @SerializedName("DescriptionAr")
    var descriptionAr : String? = ""

    @SerializedName("VoucherDate")
    var voucherDate : String? = ""

    @SerializedName("VoucherNumber")
    var voucherNumber : String? = ""
}
