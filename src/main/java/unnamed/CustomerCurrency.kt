/*
 * Gson fills id and currencyName from ID and CurrencyName; the spinner adapters show the name and
 * report the id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A customer currency from boGetCustomerCurrencies (also named GetCustomerCurrenciesResponse). */
class CustomerCurrency {

    @SerializedName("ID")
    var id: Int = 0

    @SerializedName("CurrencyName")
    var currencyName: String? = ""
}
