/*
 * Gson fills id and label from the ID and Label keys; a missing Label leaves the empty default,
 * and a missing ID leaves 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An alert operation from omsGetAlertOperations. AlertOperationAdapter
 * calls getId()/getLabel(), AlertSettingsActivity reads .id.
 */
public class AlertOperation {

    @SerializedName("ID")
    private int id;

    @SerializedName("Label")
    private String label = "";

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }
}
