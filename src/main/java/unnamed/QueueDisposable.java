package unnamed;

/**
 * RxJava's QueueDisposable as the RxJava copies use it: a fuseable queue that is also a
 * Disposable. equivalent is their name for the two-element offer.
 */
public interface QueueDisposable<T> extends io.reactivex.internal.fuseable.QueueDisposable<T>, QueueSubscription<T> {
    default boolean equivalent(T value1, T value2) {
        return offer(value1, value2);
    }
}
