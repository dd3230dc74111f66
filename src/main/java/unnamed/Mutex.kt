/*
 * Declares a lock contract keyed by an optional owner object: a suspending lock, a non-suspending
 * tryLock that reports success, unlock, an ownership check and a select clause.
 */
package unnamed

import kotlin.DeprecationLevel
import kotlinx.coroutines.selects.SelectClause2

interface Mutex  {

    val isLocked: Boolean

    fun holdsLock(owner: Any): Boolean
    suspend fun lock(owner: Any? = null)
    fun tryLock(owner: Any? = null): Boolean
    fun unlock(owner: Any? = null)

    @Deprecated(message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794", level = DeprecationLevel.WARNING)
    val onLock: SelectClause2<Any?, Mutex>
}
