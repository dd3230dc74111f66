package unnamed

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
