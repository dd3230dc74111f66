package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * Base class for a fuseable observer that sits between an upstream Disposable
 * and a downstream Observer.
 * @param <T> the input value type
 * @param <R> the output value type
 *
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {

    public final Observer<? super R> downstream;

    public Disposable upstream;

    /**
     * Set only when the upstream is a QueueDisposable; isEmpty, clear and requestFusion rely on
     * it.
     */
    public QueueDisposable<T> queue;

    public boolean done;

    /**
     * Holds the mode granted by the upstream; stays 0 until fusion succeeds.
     */
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Rethrows a fatal error; otherwise disposes the upstream and signals the error
     * via onError.
     * @param e the Throwable instance to signal
     */
    public final void fail(Throwable e) {
        Exceptions.throwIfFatal(e);
        // Upstream is disposed before onError, so no further events arrive; onError still ignores
        // a second terminal event.
        upstream.dispose();
        onError(e);
    }

    /**
     * Perform any final actions before delivering the onSubscribe event
     * to the downstream.
     * @return true if the downstream should receive onSubscribe
     */
    public boolean beforeDownstream() {
        return true;
    }

    /**
     * Called after the downstream received onSubscribe.
     */
    public void afterDownstream() {
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription, so upstream and queue are set once.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.queue = (QueueDisposable)d;
            }

            // Returning false from beforeDownstream skips both the downstream onSubscribe and
            // afterDownstream.
            if (beforeDownstream()) {
                downstream.onSubscribe(this);

                afterDownstream();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // A second error goes to RxJavaPlugins.onError and never reaches downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Only the first terminal event is forwarded; later completions are ignored.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    // -----------------------------------------------------------------------
    // Convenience and downstream forwarding methods
    // -----------------------------------------------------------------------

    @Override
    public final boolean offer(R v) {
        // This observer is only drained through fusion, so offering values is an error.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * Attempt to switch into the given fusion mode while checking that
     * the underlying upstream supports this mode.
     * @param mode the mode to switch to
     * @return the established mode (0 if the upstream doesn't support the requested mode)
     */
    public final int requestFusion(int mode) {
        QueueFuseable qs = queue;
        // a BOUNDARY request disables fusion here
        if (qs != null && (mode & BOUNDARY) == 0) {
            int m = qs.requestFusion(mode);
            // sourceMode is recorded only when the upstream grants a mode; a refusal leaves the
            // previous value.
            if (m != NONE) {
                sourceMode = m;
            }
            return m;
        }
        return NONE;
    }
}
