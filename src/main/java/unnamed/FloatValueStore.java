package unnamed;

import java.util.Arrays;
import java.util.HashMap;

/**
 * A store for mapping values between objects, property names, and indices.
 */
public class FloatValueStore {

  /**
   * Maps target to property name to a float array indexed by position; arrays only grow.
   */
  public HashMap<Object, HashMap<String, float[]>> valuesByTarget
      = new HashMap<Object, HashMap<String, float[]>>();

  /**
   * Returns a stored value with associated name and index for a target.
   *
   * @param target Object whose value is associated with name and index.
   * @param name Name of property whose value is associated with name and index.
   * @param index Index of position of value.
   * @return Specified value, or NaN if no value exists by the specified criteria.
   */
  public float getValue(Object target, String name, int index) {
    // A missing target, name or array, or an index at or beyond the array length, gives NaN; a
    // negative index throws ArrayIndexOutOfBoundsException.
    if (!valuesByTarget.containsKey(target)) {
      return Float.NaN;
    }
    HashMap<String, float[]> properties = valuesByTarget.get(target);
    if (properties != null && properties.containsKey(name)) {
      float[] values = properties.get(name);
      if (values == null) {
        return Float.NaN;
      }
      if (values.length > index) {
        return values[index];
      }
    }
    return Float.NaN;
  }

  /**
   * Stores a value with associated name and index for a target.
   *
   * @param target Target object to associate value with.
   * @param name Name of property to associate value with.
   * @param index Index of position to store value at.
   * @param value Value to store.
   */
  public void setValue(Object target, String name, int index, float value) {
    if (!valuesByTarget.containsKey(target)) { // no target saved
      HashMap<String, float[]> properties = new HashMap<>();
      // Slots below index start at 0f, not NaN: after setValue(t, "x", 3, 2f) the array is [0, 0,
      // 0, 2] and getValue(t, "x", 1) returns 0.
      float[] values = new float[index + 1];
      values[index] = value;
      properties.put(name, values);
      valuesByTarget.put(target, properties);
    } else { // target saved
      HashMap<String, float[]> properties = valuesByTarget.get(target);
      if (properties == null) {
        properties = new HashMap<>();
      }
      if (!properties.containsKey(name)) {
        float[] values = new float[index + 1];
        values[index] = value;
        properties.put(name, values);
        valuesByTarget.put(target, properties);
      } else {
        float[] values = properties.get(name);
        if (values == null) {
          values = new float[0];
        }
        // copyOf keeps the existing values and pads new slots with 0f.
        if (values.length <= index) { // need larger array
          values = Arrays.copyOf(values, index + 1);
        }
        values[index] = value;
        // Put back because the array may have been replaced by a larger copy.
        properties.put(name, values);
      }
    }
  }
}
