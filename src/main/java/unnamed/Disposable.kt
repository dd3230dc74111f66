package unnamed

/** RxJava 2's Disposable, imported by the app code from this package. */
typealias Disposable = io.reactivex.disposables.Disposable
