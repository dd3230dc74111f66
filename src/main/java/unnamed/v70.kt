package unnamed

/** Obfuscated name of RxJava 2's Disposable (results of subscribe, disposed by the screens). */
typealias v70 = io.reactivex.disposables.Disposable
