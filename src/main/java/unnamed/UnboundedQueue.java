package unnamed;

import io.reactivex.internal.queue.SpscLinkedArrayQueue;

/** An unbounded single-producer single-consumer queue: RxJava's SpscLinkedArrayQueue. */
public final class UnboundedQueue<T> implements PlainQueue<T> {
    private final SpscLinkedArrayQueue<T> queue;

    public UnboundedQueue(int bufferSize) {
        queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    @Override
    public boolean offer(T value) {
        return queue.offer(value);
    }

    @Override
    public boolean offer(T v1, T v2) {
        return queue.offer(v1, v2);
    }

    @Override
    public T poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
