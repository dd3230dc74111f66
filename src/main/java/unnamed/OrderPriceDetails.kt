/*
 * Gson-mapped price type for an order; because every field has an initializer, fields absent from
 * the JSON keep 0 or an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderPriceDetails {

    @SerializedName("PriceTypeID")
    var priceTypeId : Int = 0

    @SerializedName("OrderSide")
    var orderSide : String = ""

    @SerializedName("PriceIsVisible")
    var priceIsVisible : Int = 0

    @SerializedName("StopPriceIsVisible")
    var stopPriceIsVisible : Int = 0

    @SerializedName("PriceTypeDesc")
    var priceTypeDesc : String = ""

}
