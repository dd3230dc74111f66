package unnamed

import kotlinx.coroutines.Deferred as DeferredResult

/**
 * A DeferredResult that can be finished from outside, either with a value or with an exception.
 */
public interface CompletableResult<T> : DeferredResult<T> {

    public fun complete(value: T): Boolean
    public fun completeExceptionally(exception: Throwable): Boolean
}
