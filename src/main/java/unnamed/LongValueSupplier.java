/*
 * Supplier whose value is read as a primitive long.
 */
package unnamed;

public interface LongValueSupplier extends ValueSupplier
{
    long getValue();
}
