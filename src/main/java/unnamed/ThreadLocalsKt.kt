/*
 * Event-loop helpers; getRemainingTime falls back to Long.MAX_VALUE when currentOrNull or its
 * nextTime gives null.
 */
package unnamed

internal fun currentContext(): EventLoop = ThreadEventLoop(Thread.currentThread())
internal fun getRemainingTime(): Long = ThreadLocalEventLoop.currentOrNull()?.nextTime ?: Long.MAX_VALUE

internal fun consume(block: () -> Unit) {
    block()
}
