package unnamed

import java.util.NoSuchElementException

/**
 * A simple Iterator implementation to step over a progression of Longs with a given step value.
 *
 */
class LongProgressionIterator(
  first: Long,
  last: Long,
  val step: Long
) : LongIterator() {
  private val last: Long

  private var hasMore: Boolean = if (step > 0) first <= last else first >= last

  /**
   * When the range is empty, next starts at last, so the first nextLong call takes the last branch
   * and throws.
   */
  private var next: Long = if (hasMore) first else last

  init {
    this.last = last
  }

  override fun hasNext(): Boolean = hasMore

  override fun nextLong(): Long {
    val value = next
    if (value == last) {
      if (!hasMore) throw NoSuchElementException()
      hasMore = false
    } else {
      next += step
    }
    return value
  }
}
