/*
 * Declares a channel that can both send and receive, with the capacity constants in its companion.
 * Zero and positive capacities are real buffer sizes, while negative ones select a special mode.
 * The default capacity is read once, when the companion is first used, through
 * SystemPropsSupport.systemProp. That call falls back to 64 when the property is unset and throws
 * for a value outside 1 to UNLIMITED - 1.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

public interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {
    public companion object Factory {
        /**
         * Capacities below zero are markers, not buffer sizes, and must stay distinct from each
         * other.
         */
        public const val BUFFERED: Int = -2

        internal const val OPTIONAL_CHANNEL = -3

        public const val RENDEZVOUS: Int = 0

        /**
         * Because UNLIMITED is Int.MAX_VALUE, the default capacity is capped at UNLIMITED - 1.
         */
        public const val UNLIMITED: Int = Int.MAX_VALUE

        public const val CONFLATED: Int = -1

        /** Name of the system property that sets the default buffer capacity. */
        public const val DEFAULT_BUFFER_PROPERTY_NAME = "kotlinx.coroutines.channels.defaultBuffer"

        /** Default buffer capacity, looked up by [DEFAULT_BUFFER_PROPERTY_NAME] (64, within 1..[UNLIMITED] - 1). */
        public val CHANNEL_DEFAULT_CAPACITY: Int = SystemPropsSupport.systemProp(
            DEFAULT_BUFFER_PROPERTY_NAME,
            64,
            1,
            UNLIMITED - 1
        )
    }
}
