/*
 * Gson fills the region's numeric id and its name; missing keys leave 0 and an empty name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** A region from boGetRegions (also named GetRegionsResponse). */
class MarketType {

    @SerializedName("ID")
    var id: Int = 0

    @SerializedName("RegionName")
    var regionName: String? = ""
}
