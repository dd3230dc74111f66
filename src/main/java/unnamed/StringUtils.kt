/*
 * Null-tolerant comparisons: two nulls are equal, a null and any string are not.
 */
package unnamed

object StringUtils {
    fun equals(a: String?, b: String?): Boolean = a == b

    fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}
