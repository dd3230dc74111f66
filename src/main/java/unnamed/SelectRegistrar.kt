package unnamed

import kotlin.coroutines.Continuation as ay
import kotlin.Function1 as lr0
import kotlinx.coroutines.InternalCoroutinesApi as x41
import kotlinx.coroutines.selects.SelectInstance as xo2

/**
 * Registers [registerSelect]'s block with a select.
 */
public interface SelectRegistrar {
    /**
     * select is contravariant in R, so a select expecting a supertype of R also fits.
     */
    @x41
    public fun <R> registerSelect(select: xo2<in R>, block: lr0<in ay<R>, Any?>)
}
