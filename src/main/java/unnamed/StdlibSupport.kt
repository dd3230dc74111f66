package unnamed

/*
 * What the Kotlin standard library copies (ConditionEvaluator.kt, ExperimentalChannelApi.kt,
 * CharExtensions.kt) call under names the library does not publish.
 */

/** Marks the contract DSL, as kotlin.contracts' internal ContractsDsl does. */
@Retention(AnnotationRetention.BINARY)
annotation class ContractsDsl

/** A contract effect marker; ExperimentalChannelApi extends it. */
interface ChannelApi

/** The directionality with the given java.lang.Character directionality value. */
fun CharDirectionality.Companion.valueOf(directionality: Byte): CharDirectionality =
    CharDirectionality.values().first { it.value == directionality.toInt() }
