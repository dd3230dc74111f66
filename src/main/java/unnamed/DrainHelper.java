package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimplePlainQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.util.ObservableQueueDrain;
import io.reactivex.internal.util.QueueDrain;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * DrainHelper is a set of utility methods used by subscribers and observers to safely track
 * request and termination state and to perform, for example, backpressured drain.
 */
public final class DrainHelper {
    /**
     * The state word keeps a completion flag in the sign bit and the outstanding request count in
     * the low 63 bits.
     */
    public static final long COMPLETE_MASK = 0x8000_0000_0000_0000L;
    public static final long REQUEST_MASK = 0x7FFF_FFFF_FFFF_FFFFL;

    /**
     * Throws so this static-only class is never instantiated.
     */
    public DrainHelper() {
        throw new IllegalStateException("No instances!");
    }

    public static void request(Subscription s, int prefetch) {
        // A negative prefetch means unbounded and requests Long.MAX_VALUE.
        s.request(prefetch < 0 ? Long.MAX_VALUE : prefetch);
    }

    public static boolean checkCancelled(BooleanSupplier isCancelled) {
        try {
            // If the supplier throws, the error is reported and the sequence counts as cancelled.
            return isCancelled.getAsBoolean();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            return true;
        }
    }

    /**
     * Checks the terminal conditions of Observer, given the isDone, isEmpty
     * status, cancellation status and the delayErrors flag.
     *
     * @param done        has the upstream terminated properly?
     * @param empty       is the upstream queue empty?
     * @param observer     the receiver of events
     * @param delayError  if true, values are delivered even if
     *                    an error is already received
     * @param queue       the queue to clear on cancellation or error
     * @param disposable  the resource to dispose if early
     *                    termination happens
     * @param qd          the QueueDrain instance to signal to
     * @return true if terminate.
     */
    public static <T, U> boolean checkTerminatedObserver(boolean done,
        boolean empty, Observer<?> observer, boolean delayError,
        SimpleQueue<?> queue, Disposable disposable, ObservableQueueDrain<T, U> qd) {
        // Cancellation is checked first; the queue is cleared and the disposable disposed without
        // a null check, so it must not be null here.
        if (qd.cancelled()) {
            queue.clear();
            disposable.dispose();
            return true;
        }
        if (done) {
            // With delayError, the terminal signal waits until the queue is empty, so queued items
            // go out before the error.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable e = qd.error();
                    if (e != null) {
                        observer.onError(e);
                    } else {
                        observer.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error is signalled at once and any queued items are
                // discarded.
                Throwable e = qd.error();
                if (e != null) {
                    queue.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onError(e);
                    return true;
                } else if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return true;
                }
            }
        }
        return false;
    }


    public static <T> void postComplete(Subscriber<? super T> actual, Queue<T> queue, AtomicLong state,
        BooleanSupplier isCancelled) {

        // With nothing queued, completion goes out at once and the state word is left untouched.
        if (queue.isEmpty()) {
            actual.onComplete();
            return;
        }

        // First drains under the current request with no flag set; true means it already
        // terminated.
        if (postCompleteDrain(state.get(), actual, queue, state, isCancelled)) {
            return;
        }

        for (;;) {
            long r = state.get();
            if ((r & COMPLETE_MASK) != 0L) {
                return;
            }
            long u = r | COMPLETE_MASK;
            // Sets the completion flag once; if requests were outstanding the drain resumes,
            // otherwise a later addRequestAndDrain starts it.
            if (state.compareAndSet(r, u)) {
                if (r != 0L) {
                    postCompleteDrain(u, actual, queue, state, isCancelled);
                }
                return;
            }
        }
    }

    public static <T> SimpleQueue<T> createQueue(int capacityHint) {
        // A negative hint selects an unbounded queue sized by its absolute value; otherwise a
        // single-producer single-consumer array queue.
        return capacityHint < 0 ?
            new SpscLinkedArrayQueue<>(-capacityHint) : new SpscArrayQueue<>(capacityHint);
    }

    public static <T> boolean postCompleteDrain(long r,
        Subscriber<? super T> actual,
        Queue<T> queue,
        AtomicLong state,
        BooleanSupplier isCancelled) {

        // e starts with the same flag bit as r, so e != r compares only the emitted count against
        // the request.
        long e = r & COMPLETE_MASK;

        for (;;) {
            while (e != r) {
                if (checkCancelled(isCancelled)) {
                    return true;
                }

                T t = queue.poll();

                if (t == null) {
                    actual.onComplete();
                    return true;
                }

                actual.onNext(t);
                e++;
            }

            if (checkCancelled(isCancelled)) {
                return true;
            }

            // Once the queue is empty, completion goes out right away, even with request left
            // over.
            if (queue.isEmpty()) {
                actual.onComplete();
                return true;
            }

            r = state.get();
            // Only when no new request arrived are the emitted items subtracted, keeping the flag:
            // COMPLETE|3 after three emissions becomes COMPLETE|0 and returns false.
            if (r == e) {
                r = state.addAndGet(-(e & REQUEST_MASK));
                if ((r & REQUEST_MASK) == 0L) {
                    return false;
                }
                e = r & COMPLETE_MASK;
            }
        }
    }

    /**
     * Checks the terminated state & the cancellation of a Subscriber.
     * @param isDone the done indicator of the main state
     * @param isEmpty the empty indicator of the queue
     * @param s the subscriber to signal
     * @param unsubscribeOnEmpty if true, errors are delivered only once the queue is empty
     * @param queue the queue to clear on cancellation or error
     * @param qd the QueueDrain instance
     * @return true if the drain loop should quit
     */
    public static <T, U> boolean checkTerminatedSubscriber(boolean isDone, boolean isEmpty, Subscriber<?> s, boolean unsubscribeOnEmpty, SimpleQueue<?> queue, QueueDrain<T, U> qd) {
        // Cancellation only clears the queue here; any disposal is left to the caller.
        if (qd.cancelled()) {
            queue.clear();
            return true;
        }
        if (isDone) {
            if (unsubscribeOnEmpty) {
                if (isEmpty) {
                    Throwable e = qd.error();
                    if (e != null) {
                        s.onError(e);
                    } else {
                        s.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable e = qd.error();
                if (e != null) {
                    queue.clear();
                    s.onError(e);
                    return true;
                }
                if (isEmpty) {
                    s.onComplete();
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Atomically adds n elements to the AtomicLong requested amount.
     * @param n the value to add, positive
     * @param s the consumer Subscriber
     * @param queue the async queue
     * @param state the request state
     * @param isCancelled the callback that returns true if the downstream cancelled the sequence
     * @return true if the post-complete drain was run
     */
    public static <T> boolean addRequestAndDrain(long n, Subscriber<? super T> s, Queue<T> queue, AtomicLong state,
        BooleanSupplier isCancelled) {
        for (; ; ) {
            long r = state.get();
            // Adds n to the request part and keeps the completion flag unchanged.
            long u = BackpressureHelper.addCap(r & REQUEST_MASK, n);
            if (state.compareAndSet(r, u | r & COMPLETE_MASK)) {
                // Only a state of exactly the flag, complete with zero outstanding, means no drain
                // is running, so this call starts one with n; returns true only then.
                if (r == COMPLETE_MASK) {
                    postCompleteDrain(n | COMPLETE_MASK, s, queue, state, isCancelled);
                    return true;
                }
                return false;
            }
        }
    }


    public static <T, U> void drainFusedObserver(
        SimplePlainQueue<T> q, Observer<? super U> a,
        boolean delayError, Disposable dispose,
        ObservableQueueDrain<T, U> qd) {

        int missed = 1;

        while (!checkTerminatedObserver(
            qd.done(),
            q.isEmpty(),
            a,
            delayError,
            q,
            dispose,
            qd)) {

            for (; ; ) {

                // done is read before poll, so done plus a null poll means no item can still
                // arrive.
                boolean done = qd.done();

                T requestValue = q.poll();

                boolean empty = requestValue == null;

                if (checkTerminatedObserver(
                    done,
                    empty,
                    a,
                    delayError,
                    q,
                    dispose,
                    qd)) {
                    return;
                }

                if (empty) {
                    // leave returns the signals that arrived meanwhile; zero ends the drain,
                    // otherwise the outer loop rechecks termination.
                    missed = qd.leave(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                qd.accept(a, requestValue);
            }
        }
    }

    public static <T, U> void drainBackpressuredSubscriber(
        SimplePlainQueue<T> queue, Subscriber<? super U> a,
        boolean delayError, Disposable d, QueueDrain<T, U> qd) {

        boolean done;
        boolean empty;
        int missed = 1;

        for (; ; ) {

            done = qd.done();

            T requestValue = queue.poll();

            empty = requestValue == null;

            // delayError is passed as unsubscribeOnEmpty, so errors wait for the queue to drain.
            if (checkTerminatedSubscriber(
                done,
                empty,
                a,
                delayError,
                queue,
                qd)) {
                if (d != null) {
                    d.dispose();
                }
                return;
            }

            if (empty) {
                missed = qd.leave(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                long r = qd.requested();
                // With zero requested, the polled item is dropped, the queue cleared and
                // MissingBackpressureException sent downstream.
                if (r == 0) {
                    queue.clear();
                    if (d != null) {
                        d.dispose();
                    }
                    a.onError(new MissingBackpressureException("Could not emit value due to lack of requests."));
                    return;
                }

                if (qd.accept(a, requestValue)) {
                    // Long.MAX_VALUE means unbounded, so nothing is counted; the count drops only
                    // when accept returns true.
                    if (r != Long.MAX_VALUE) {
                        qd.produced(1);
                    }
                }
            }
        }
    }
}
