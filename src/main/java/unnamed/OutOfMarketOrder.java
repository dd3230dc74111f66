/*
 * Gson reads and writes the private fields directly, so the same keys serve both the server reply
 * and the stored basket, and the local flag travels under the key Selected. All the order values
 * are text, empty by default. Only the flag has a setter, so any other value changes only when the
 * order is deserialized again.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A basket (out-of-market) order from omsGetOutofMarketOrder. SharedPrefManager also stores the
 * basket with Gson, together with the local selected flag. Callers use both getPrice() and
 * .price, hence the Java getters. setChecked and isSelected are the same flag.
 */
public class OutOfMarketOrder {

    @SerializedName("OrderIdentifier")
    private String orderIdentifier = "";

    @SerializedName("Symbol")
    private String symbol = "";

    @SerializedName("Side")
    private String side = "";

    @SerializedName("Price")
    private String price = "";

    @SerializedName("Quantity")
    private String quantity = "";

    @SerializedName("Total")
    private String total = "";

    /**
     * The flag stays false when neither the reply nor the stored copy has the key.
     */
    @SerializedName("Selected")
    private boolean selected;

    public String getOrderIdentifier() {
        return orderIdentifier;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSide() {
        return side;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChecked(boolean checked) {
        selected = checked;
    }
}
