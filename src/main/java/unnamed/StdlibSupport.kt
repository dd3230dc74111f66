package unnamed

/*
 * What the Kotlin standard library copies (uq, ConditionEvaluator, ChannelApi, CharExtensionsKt)
 * call under names the library does not publish.
 */

/** A closed range (kotlin.ranges.ClosedRange): new_() is its start, catch_() its inclusive end. */
interface vq<T : Comparable<T>> {
    fun new_(): T

    fun catch_(): T

    /** Whether value lies in the range. */
    fun if__2(value: T): Boolean = new_() <= value && value <= catch_()

    fun isEmpty(): Boolean = new_() > catch_()
}

/** Marks the contract DSL (kotlin.contracts' internal ContractsDsl). */
@Retention(AnnotationRetention.BINARY)
annotation class ConditionDsl

/** A contract effect marker; ExperimentalChannelApi extends it. */
interface ChannelApi

/** The directionality with the given java.lang.Character directionality value. */
fun CharDirectionality.Companion.valueOf(directionality: Byte): CharDirectionality =
    CharDirectionality.values().first { it.value == directionality.toInt() }
