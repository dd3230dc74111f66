package unnamed

/*
 * What the Kotlin standard library copies (ConditionEvaluator, ChannelApi, CharExtensionsKt)
 * call under names the library does not publish.
 */

/** Marks the contract DSL (kotlin.contracts' internal ContractsDsl). */
@Retention(AnnotationRetention.BINARY)
annotation class ConditionDsl

/** A contract effect marker; ExperimentalChannelApi extends it. */
interface ChannelApi

/** The directionality with the given java.lang.Character directionality value. */
fun CharDirectionality.Companion.valueOf(directionality: Byte): CharDirectionality =
    CharDirectionality.values().first { it.value == directionality.toInt() }
