package unnamed

import kotlin.SinceKotlin as eu2

/**
 * A range whose bounds are compared with [for_]; both bounds belong to the range.
 */
@eu2(version = "1.1")
public interface uq<T : Comparable<T>> : vq<T> {
    /**
     * Compares two bounds; used by [if__2] and [isEmpty].
     */
    public fun for_(a: T, b: T): Boolean

    /**
     * A value is inside only if for_ holds from new_() to it and from it to catch_().
     */
    override fun if__2(value: T): Boolean = for_(new_(), value) && for_(value, catch_())

    override fun isEmpty(): Boolean = !for_(new_(), catch_())
}
