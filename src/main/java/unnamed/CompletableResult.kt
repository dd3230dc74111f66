package unnamed

import kotlinx.coroutines.Deferred

/**
 * A Deferred that can be finished from outside, either with a value or with an exception.
 */
public interface CompletableResult<T> : Deferred<T> {

    public fun complete(value: T): Boolean
    public fun completeExceptionally(exception: Throwable): Boolean
}
