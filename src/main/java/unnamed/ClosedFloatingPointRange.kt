/*
 * Implementers define the order of the bounds through lessThanOrEquals, and contains and isEmpty
 * are built on it rather than on compareTo.
 */
package unnamed

/**
 * A range whose bounds are compared with [lessThanOrEquals]; both bounds belong to the range.
 */
@SinceKotlin(version = "1.1")
public interface ClosedFloatingPointRange<T : Comparable<T>> : ClosedRange<T> {
    /**
     * Compares two bounds; used by [contains] and [isEmpty].
     */
    public fun lessThanOrEquals(a: T, b: T): Boolean

    /**
     * A value is inside only if lessThanOrEquals holds from start to it and from it to endInclusive.
     */
    override fun contains(value: T): Boolean = lessThanOrEquals(start, value) && lessThanOrEquals(value, endInclusive)

    /**
     * The range is empty exactly when start is not lessThanOrEquals endInclusive. For example,
     * start 2.0 and end 1.0 give an empty range, while equal bounds hold one value.
     */
    override fun isEmpty(): Boolean = !lessThanOrEquals(start, endInclusive)
}
