/*
 * Wraps the RxJava schedulers for work on the I/O pool and results on the Android main thread;
 * mainThread() returns exactly what ui() returns.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object MainSchedulerProvider {
    fun ui(): Scheduler = AndroidSchedulers.mainThread()
    fun mainThread(): Scheduler = ui()
}

object SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()
}
