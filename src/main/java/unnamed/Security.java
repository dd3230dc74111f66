/*
 * Gson maps the capitalised JSON keys onto the fields; numbers stay 0.0 and strings "" when a key
 * is absent, so the getters return null only after an explicit JSON null. Apart from the selection
 * flag the object is read-only, and markSelected can only set that flag, never clear it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A tradable security as the symbol lists return it (omsGetSecuritySymbol,
 * omsGetWatchListSearchSymbol). Callers read it both as getSymbol() and as .symbol, hence the
 * Java getters. The selected flag is local and never sent or stored.
 */
public class Security {

    @SerializedName("Symbol")
    private String symbol = "";

    @SerializedName("Name")
    private String name = "";

    @SerializedName("Price")
    private double price;

    @SerializedName("Change")
    private double change;

    @SerializedName("MinPrice")
    private double minPrice;

    @SerializedName("MaxPrice")
    private double maxPrice;

    /**
     * Being transient, Gson neither reads nor writes it, so every parsed object starts with it
     * false.
     */
    private transient boolean selected;

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getChange() {
        return change;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Marks this security as the one picked in the security picker. */
    public void markSelected() {
        selected = true;
    }

    /** The model holds no derived values, so there is nothing to recompute. */
    public void refresh() {
    }
}
