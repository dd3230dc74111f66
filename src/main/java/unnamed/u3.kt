package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Obfuscated RxAndroid AndroidSchedulers: for_() is the main-thread scheduler. */
object u3 {
    @JvmStatic
    fun for_(): Scheduler = AndroidSchedulers.mainThread()
}
