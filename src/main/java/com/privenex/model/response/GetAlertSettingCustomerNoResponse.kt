/*
 * Holds one alert setting for a customer as Gson reads it from JSON, with every field a nullable
 * String matched by the exact key in its @SerializedName. Because the class has a no-argument
 * constructor, Gson starts from the empty-string defaults, so a key missing from the JSON stays ""
 * while a key sent as null becomes null. Callers must handle both cases. Serializable lets the
 * whole object travel through Java serialization.
 */
package com.privenex.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetAlertSettingCustomerNoResponse : Serializable{
    @SerializedName("AlertActionTypeID") var alertActionTypeID: String? = ""
    @SerializedName("AlertConditionId") var alertConditionId: String? = ""
    @SerializedName("AlertName") var alertName: String? = ""
    @SerializedName("AlertOperationsId") var alertOperationsId: String? = ""
    @SerializedName("AlertSoundActionID") var alertSoundActionID: String? = ""
    @SerializedName("AlertSoundTone") var alertSoundTone: String? = ""
    @SerializedName("AlertTradeBuyActionID") var alertTradeBuyActionID: String? = ""
    @SerializedName("AlertTradeSellActionID") var alertTradeSellActionID: String? = ""
    @SerializedName("AlertValue") var alertValue: String? = ""
    @SerializedName("AllBal") var allBal: String? = ""
    /**
     * The Kotlin name is allShares but the JSON key must stay AllShaers as written, since Gson
     * matches only the annotated string; the same holds for StratDate, AcountType and
     * ALertSettingID.
     */
    @SerializedName("AllShaers") var allShares: String? = ""
    @SerializedName("CustomerNo") var customerNo: String? = ""
    @SerializedName("EndDate") var endDate: String? = ""
    @SerializedName("EndTime") var endTime: String? = ""
    @SerializedName("FrequencyType") var frequencyType: String? = ""
    @SerializedName("OrderMKT") var orderMKT: String? = ""
    /**
     * Price and quantity arrive as text, so any arithmetic needs the caller to parse them,
     * treating "" or null as no value.
     */
    @SerializedName("OrderPrice") var orderPrice: String? = ""
    @SerializedName("OrderQTY") var orderQTY: String? = ""
    @SerializedName("PriceType") var priceType: String? = ""
    @SerializedName("RepeatValue") var repeatValue: String? = ""
    @SerializedName("SecurityCode") var securityCode: String? = ""
    @SerializedName("Shares") var shares: String? = ""
    @SerializedName("SourceSystem") var sourceSystem: String? = ""
    @SerializedName("StartTime") var startTime: String? = ""
    @SerializedName("Status") var status: String? = ""
    @SerializedName("StratDate") var startDate: String? = ""
    @SerializedName("Trader") var trader: String? = ""
    @SerializedName("AcountType") var accountType: String? = ""
    @SerializedName("ALertSettingID") var alertSettingId: String? = ""
}
