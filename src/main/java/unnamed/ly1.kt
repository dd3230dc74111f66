package unnamed

/** Obfuscated name of RxJava 2's Observable, as the app code uses it (ApiService results, ly1.interval). */
typealias ly1<T> = io.reactivex.Observable<T>
