package unnamed

import kotlin.contracts.ConditionalEffect
import kotlin.contracts.Effect
import kotlin.contracts.ExperimentalContracts

/**
 * A single abstract method, so a lambda from Boolean to ConditionalEffect implements it.
 */
@SinceKotlin(version = "1.3")
@ContractsDsl
@ExperimentalContracts
fun interface ConditionEvaluator : Effect {

    @ContractsDsl
    @ExperimentalContracts
    fun evaluate(booleanExpression: Boolean): ConditionalEffect

}
