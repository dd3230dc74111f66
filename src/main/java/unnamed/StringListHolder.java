/*
 * Wraps a string list and records, once at construction, whether it holds items.
 */
package unnamed;

import java.util.List;

public class StringListHolder
{
    public List<String> items;
    public boolean valid;
    
    public StringListHolder(List<String> _items) {
        // Validity is computed before storing and not recomputed, so later changes to the list
        // leave the flag as it was.
        this.valid = CollectionUtils.hasItems(_items);
        this.items = _items;
    }
    
    public List<String> getItems() {
        return this.items;
    }
    
    public boolean isValid() {
        return this.valid;
    }
}
