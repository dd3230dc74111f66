/*
 * Gson sets the private fields directly, and with getters only, a row cannot be changed once it is
 * parsed. A missing ID stays 0 and missing texts stay empty.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One account row of boGetCustomerPortfolioSummary (also named
 * GetCustomerPortfolioSummaryResponse). FinancialSummaryAdapter calls the getters and reads .id.
 */
public class PortfolioSummary {

    @SerializedName("ID")
    private int id;

    @SerializedName("Name")
    private String name = "";

    @SerializedName("SecondaryValue")
    private String secondaryValue = "";

    @SerializedName("TertiaryValue")
    private String tertiaryValue = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecondaryValue() {
        return secondaryValue;
    }

    public String getTertiaryValue() {
        return tertiaryValue;
    }
}
