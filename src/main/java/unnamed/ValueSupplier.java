package unnamed;

/** Marker for objects that supply a value; LongValueSupplier supplies a long. */
public interface ValueSupplier {
}
