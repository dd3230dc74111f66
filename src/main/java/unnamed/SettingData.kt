/*
 * Gson fills each field from its capitalised key; fields start as "" and become null only from an
 * explicit JSON null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** The three values CreateSettingDataAndMarkets returns for a company code. */
class SettingData {

    @SerializedName("FirstValue")
    var firstValue: String? = ""

    @SerializedName("SecondValue")
    var secondValue: String? = ""

    @SerializedName("ThirdValue")
    var thirdValue: String? = ""
}
