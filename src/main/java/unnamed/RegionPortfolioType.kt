package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A portfolio type of boGetCustomerRegionsPortfolioTypes (also named
 * GetCustomerRegionsPortfolioTypesResponse).
 */
class RegionPortfolioType {

    @SerializedName("ID")
    var id: Int = 0
}
