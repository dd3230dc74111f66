package unnamed

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

object BroadcastChannelFactory {

    @JvmStatic
    fun <E> createChannel(capacity: Int): BroadcastChannel<E> {
        // BUFFERED selects the default buffered capacity and CONFLATED a conflated channel;
        // RENDEZVOUS and UNLIMITED are rejected with IllegalArgumentException.
        return when (capacity) {
            Channel.BUFFERED -> ArrayBroadcastChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
            Channel.CONFLATED -> ConflatedBroadcastChannel()
            Channel.RENDEZVOUS -> throw IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel")
            Channel.UNLIMITED -> throw IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel")
            else -> ArrayBroadcastChannel(capacity)
        }
    }
}
