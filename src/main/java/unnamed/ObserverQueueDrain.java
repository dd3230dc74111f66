package unnamed;

import io.reactivex.Observer;

/** State of a queue drained to an Observer (RxJava's ObservableQueueDrain), as DrainHelper reads it. */
public interface ObserverQueueDrain<T, U> {
    boolean isCancelled();

    boolean isDone();

    Throwable getError();

    int leave(int m);

    void emit(Observer<? super U> a, T v);
}
