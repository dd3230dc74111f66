package unnamed

/**
 * Cancel handler for an acquisition of a permit for [segment] and [index] in it.
 */
class SemaphoreCancelHandler(
    val segment: SemaphoreSegment,
    val index: Int,
) : CancelHandler() {
    /**
     * Forwards to onCancellation, so both paths cancel the same slot of segment.
     */
    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun onCancellation(cause: Throwable?) {
        segment.cancel(index)
    }

    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$segment, $index]"
}
