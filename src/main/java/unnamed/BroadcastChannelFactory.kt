package unnamed

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import unnamed.ChannelDefaults as Channel

object BroadcastChannelFactory {

    @JvmStatic
    fun <E> createChannel(capacity: Int): BroadcastChannel<E> {
        // -2 selects the default buffered capacity and -1 a conflated channel; zero and
        // Int.MAX_VALUE are rejected with IllegalArgumentException.
        return when (capacity) {
            -2 -> ArrayBroadcastChannel(Channel.Defaults.BUFFERED)
            -1 -> ConflatedBroadcastChannel()
            0 -> throw IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel")
            Int.MAX_VALUE -> throw IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel")
            else -> ArrayBroadcastChannel(capacity)
        }
    }
}
