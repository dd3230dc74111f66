package unnamed

/** Represents an object which can be iterated over with the [iterator] method. */
public interface Traversable<T> {
    /** Returns an [Iterator] that iterates over the collection */
    public operator fun iterator(): Iterator<T>
}
