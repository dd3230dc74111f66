package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** Obfuscated RxJava 2 Schedulers: try_() is the io scheduler. */
object un2 {
    @JvmStatic
    fun try_(): Scheduler = Schedulers.io()
}
