/*
 * Gson fills the four private fields from the keys ID, Label, Amount and Balance, and the getters
 * return them unchanged. A key missing from the row leaves id at 0 and the texts empty. Amount and
 * Balance stay text, so nothing here parses them as numbers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One currency row of boGetCustomerCashBalanceSummary (also named
 * GetCustomerCashBalanceSummaryResponse). FinancialSummaryAdapter calls the getters and reads .id.
 */
public class CashBalance {

    @SerializedName("ID")
    private int id;

    @SerializedName("Label")
    private String label = "";

    @SerializedName("Amount")
    private String amount = "";

    @SerializedName("Balance")
    private String balance = "";

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }
}
