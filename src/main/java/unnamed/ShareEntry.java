/*
 * Gson-mapped holder for the keys Symbol, Amount and Type; all three stay strings, so the share
 * count is never parsed or checked here, and each starts as "".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a share transfer: symbol, number of shares and transfer type ("0" or "1"), kept
 * in preferences by SharedPrefManager.
 */
public class ShareEntry {

    @SerializedName("Symbol")
    private String symbol = "";

    @SerializedName("Amount")
    private String amount = "";

    /**
     * ShareListAdapter shows "0" as from the market and any other value as to the market.
     */
    @SerializedName("Type")
    private String type = "";

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
