/*
 * Holds one Gson-parsed row of that list, read only through getters. If a key is absent, the
 * field's initial value stays: "" for the symbol and false for the flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A symbol from omsGetAllSecuritySymbolWatchList. The in-list flag tells whether the symbol is
 * already in the watch list, which decides between adding and removing it.
 */
public class WatchListItem {

    @SerializedName("SecuritySymbol")
    private String symbol = "";

    @SerializedName("InWatchList")
    private boolean inWatchList;

    public String getSymbol() {
        return symbol;
    }

    public boolean isInWatchList() {
        return inWatchList;
    }
}
