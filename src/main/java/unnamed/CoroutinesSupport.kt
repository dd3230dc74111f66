/*
 * Provides small coroutine helpers and base types: an Int system-property reader, a
 * broadcast-channel factory, and abstract bases for semaphore segments, cancellation handlers and
 * event loops. It also has a per-thread event-loop lookup and short formatting and argument-check
 * extensions. These pieces do not call one another. Channel's default capacity is read through
 * systemProp.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.channels.BroadcastChannel

/*
 * What the kotlinx.coroutines copies (Channel, BroadcastChannelFactory, SemaphoreCancelHandler,
 * DefaultChannel, ThreadLocalsKt, MainDispatcherBase) call that the library keeps internal, plainly.
 */

/** Reads an Int system property within [minValue, maxValue] (kotlinx's internal systemProp). */
internal object SystemPropsSupport {
    /**
     * An unset property, or one a security manager forbids reading, yields defaultValue. Text that
     * is not an Int throws IllegalStateException through error. A number outside
     * minValue..maxValue throws IllegalArgumentException through require. For example, with bounds
     * 1 to Int.MAX_VALUE - 1, a value of 0 is refused.
     */
    fun systemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue
        val parsed = value.toIntOrNull()
            ?: error("System property '$propertyName' has unrecognized value '$value'")
        require(parsed in minValue..maxValue) {
            "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
        }
        return parsed
    }
}

/** A broadcast channel with a buffer of the given capacity. */
@Suppress("DEPRECATION")
@OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)
fun <E> ArrayBroadcastChannel(capacity: Int): BroadcastChannel<E> = BroadcastChannel(capacity)

/** A segment of a semaphore's waiting queue; cancel gives up the waiter at index. */
abstract class SemaphoreSegment {
    abstract fun cancel(index: Int)
}

/** A handler run when a coroutine is cancelled. */
abstract class CancelHandler : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)

    open fun onCancellation(cause: Throwable?) {}
}

/** Base of DefaultChannel. */
open class BaseChannel

/** An event loop; nextTime is how long until its next task is due. */
abstract class EventLoop {
    /**
     * By default a loop reports Long.MAX_VALUE, meaning no task is due.
     */
    open val nextTime: Long get() = Long.MAX_VALUE
}

/** The event loop of one thread. */
class ThreadEventLoop(val thread: Thread) : EventLoop()

/** The event loop registered for the current thread, if any. */
object ThreadLocalEventLoop {
    private val ref = ThreadLocal<EventLoop?>()

    fun currentOrNull(): EventLoop? = ref.get()
}

internal val Any.classSimpleName: String get() = this::class.java.simpleName

/**
 * This is the identity hash in hex, so two objects that are equal by equals still print
 * differently unless their identity hashes happen to match.
 */
internal val Any.hexAddress: String get() = Integer.toHexString(System.identityHashCode(this))

/**
 * Zero or a negative level throws IllegalArgumentException; 1 is the smallest level accepted.
 */
internal fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }

/** The main dispatcher in use (Dispatchers.Main). */
object DispatcherRegistry {
    /**
     * Because this is a getter, Dispatchers.Main is looked up on every read rather than stored
     * once.
     */
    val main: MainCoroutineDispatcher get() = Dispatchers.Main
}
