/*
 * Bundles an upstream flow with the extra buffer capacity, overflow policy and coroutine context
 * meant for it.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

internal class BufferedFlowConfig<T>(
    @JvmField val upstream: Flow<T>,
    @JvmField val extraBufferCapacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow,
    @JvmField val context: CoroutineContext
)
