package unnamed

import kotlin.SinceKotlin as SinceVersion
import kotlin.contracts.ConditionalEffect as ConditionResult
import kotlin.contracts.Effect as BaseCondition
import kotlin.contracts.ExperimentalContracts as ExperimentalConditionApi

/**
 * A single abstract method, so a lambda from Boolean to ConditionResult implements it.
 */
@SinceVersion(version = "1.3")
@ConditionDsl
@ExperimentalConditionApi
fun interface ConditionEvaluator : BaseCondition {

    @ConditionDsl
    @ExperimentalConditionApi
    fun evaluate(booleanExpression: Boolean): ConditionResult

}
