package unnamed;

import io.reactivex.internal.fuseable.QueueFuseable;

/** A fuseable queue (RxJava's QueueFuseable) as the RxJava copies name it. */
public interface QueueSubscription<T> extends QueueFuseable<T> {
}
