package unnamed

import kotlin.jvm.internal.FunctionBase

/**
 * A function that accepts an arbitrary number of arguments.
 */
@SinceKotlin("1.3")
public interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    /**
     * Invoke takes any number of arguments whatever this reports.
     */
    override val arity: Int

    /**
     * Invokes this function with any number of the given [args] and returns its result.
     */
    public operator fun invoke(vararg args: Any?): R
}
