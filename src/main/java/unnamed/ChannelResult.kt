package unnamed

/**
 * Outcome of a channel operation: a successful value, a [Failed] marker,
 * or a [Closed] marker that carries an optional cause.
 */
@JvmInline
public value class ChannelResult<out T> @PublishedApi internal constructor(@PublishedApi internal val holder: Any?) {
    /**
     * Returns `true` if this instance represents a successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = holder !is Failed

    /**
     * Returns `true` if this instance represents a failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = holder is Failed

    /**
     * Returns `true` if this instance represents a closed channel.
     */
    public val isClosed: Boolean get() = holder is Closed

    /**
     * Returns the encapsulated value if this instance represents a successful outcome,
     * or `null` otherwise.
     */
    public fun getOrNull(): T? = if (holder is Failed) null else holder as T

    /**
     * Returns the encapsulated value if this instance represents a successful outcome.
     * Otherwise throws the cause of a [Closed] outcome, or [IllegalStateException] if there is none.
     */
    public fun getOrThrow(): T {
        // Any holder that is not a Failed marker is the value itself, null included.
        if (holder !is Failed) return holder as T
        // The cause of a Closed marker is rethrown unchanged. A plain failure, or a Closed without
        // a cause, falls through to IllegalStateException.
        if (holder is Closed) {
            val cause = holder.cause
            if (cause != null) throw cause
        }
        error("Trying to call 'getOrThrow' on a failed channel result: $holder")
    }

    /**
     * Returns the cause of a [Closed] outcome, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? = (holder as? Closed)?.cause

    /**
     * Marker of a failed operation; distinguishes failed results from successful ones.
     */
    public open class Failed {
        override fun toString(): String = "Failed"
    }

    /**
     * Marker of a closed channel, together with the cause it was closed with, if any.
     */
    public class Closed(@JvmField public val cause: Throwable?) : Failed() {
        /**
         * Two Closed markers are equal when their causes are equal, including when both are null.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = cause.hashCode()

        override fun toString(): String = "Closed($cause)"
    }

    /**
     * Contains static methods for [ChannelResult].
     */
    public companion object {
        /**
         * One shared Failed instance backs every failure() result.
         */
        private val FAILED = Failed()

        /**
         * Returns an instance that represents a successful channel operation with the specified [value].
         */
        public fun <T> success(value: T): ChannelResult<T> = ChannelResult(value)

        /**
         * Returns an instance that represents a failed channel operation.
         */
        public fun <T> failure(): ChannelResult<T> = ChannelResult(FAILED)

        /**
         * Returns an instance that represents a closed channel with the given [cause].
         */
        public fun <T> closed(cause: Throwable?): ChannelResult<T> = ChannelResult(Closed(cause))
    }

    public override fun toString(): String = when (holder) {
        is Closed -> holder.toString() // Closed
        else -> "Value($holder)" // Success
    }
}
