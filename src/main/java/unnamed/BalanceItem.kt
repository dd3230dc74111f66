/*
 * Gson fills both Doubles from Balance and AvailableBalance, and either stays 0.0 when its key is
 * missing.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** One row of boGetCustomerBalaceANDaqAvailableBalace: the account's cash and what orders leave of it. */
class BalanceItem {
    @SerializedName("Balance")
    var balance: Double = 0.0

    /** The buying power: the balance less what open buy orders hold. */
    @SerializedName("AvailableBalance")
    var availableBalance: Double = 0.0
}
