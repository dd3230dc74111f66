package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance

/**
 * Registers [registerSelect]'s block with a select.
 */
public interface SelectRegistrar {
    /**
     * select is contravariant in R, so a select expecting a supertype of R also fits.
     */
    @InternalCoroutinesApi
    public fun <R> registerSelect(select: SelectInstance<in R>, block: Function1<in Continuation<R>, Any?>)
}
