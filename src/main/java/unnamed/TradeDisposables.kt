package unnamed

/** The order screen's names for RxJava 2 handles: one Disposable type, one container of them. */
typealias RequestDisposable = io.reactivex.disposables.Disposable

typealias SubscriptionHolder = io.reactivex.disposables.CompositeDisposable
