package unnamed

import kotlin.contracts.ConditionalEffect
import kotlin.contracts.Effect
import kotlin.contracts.ExperimentalContracts

/**
 * A single abstract method, so a lambda from Boolean to ConditionalEffect implements it.
 */
@SinceKotlin(version = "1.3")
@ConditionDsl
@ExperimentalContracts
fun interface ConditionEvaluator : Effect {

    @ConditionDsl
    @ExperimentalContracts
    fun evaluate(booleanExpression: Boolean): ConditionalEffect

}
