/*
 * Turns an ObservableSource into an RxJava Completable that waits for the source to finish and
 * drops every element. Subscribing wraps the CompletableObserver in ForwardingObserver, which
 * passes terminal events through and exposes the source's disposable as its own. fuseToObservable
 * offers the same source as an Observable that also ignores elements, for operators that can fuse
 * back to Observable form.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableIgnoreElements;
import io.reactivex.plugins.RxJavaPlugins;

public final class SourceObservable<T> extends Completable implements FuseToObservable<T> {

    public final ObservableSource<T> source;

    public SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Each subscription gets its own forwarder, so its upstream disposable belongs to that
        // subscriber alone.
        source.subscribe(new ForwardingObserver<>(observer));
    }

    @Override
    public io.reactivex.Observable<T> fuseToObservable() {
        // The method reference adapts this interface to RxJava's own ObservableSource, and
        // onAssembly lets installed plugin hooks wrap the result.
        return RxJavaPlugins.onAssembly(new ObservableIgnoreElements<T>(source::subscribe));
    }

    public static final class ForwardingObserver<T> implements Observer<T>, Disposable {
        public final CompletableObserver downstream;
        /**
         * Set in onSubscribe; dispose and isDisposed dereference it, so they rely on onSubscribe
         * having run first.
         */
        public Disposable upstream;

        public ForwardingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // The forwarder itself is handed downstream so that disposing the Completable reaches
            // the source's disposable.
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // Elements are ignored; only terminal events are forwarded.
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
