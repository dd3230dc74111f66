package unnamed;

import org.reactivestreams.Subscriber;

/** State of a queue drained to a Subscriber with backpressure (RxJava's QueueDrain), as DrainHelper reads it. */
public interface SubscriberQueueDrain<T, U> {
    boolean isCancelled();

    boolean isDone();

    Throwable getError();

    int leave(int m);

    long requested();

    long produced(long n);

    boolean tryEmit(Subscriber<? super U> a, T v);
}
