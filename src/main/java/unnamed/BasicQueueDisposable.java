/*
 * Base for RxJava fused queue disposables that are never filled through offer; poll, clear,
 * isEmpty, requestFusion and disposal are left to subclasses.
 */
package unnamed;

import io.reactivex.internal.fuseable.QueueDisposable;

/**
 * Both overrides always throw and are final, so subclasses cannot supply them.
 */
public abstract class BasicQueueDisposable<T> implements QueueDisposable<T> {
    @Override
    public final boolean offer(T value1, T value2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
