/*
 * Two lateinit helpers for property references: isInitialized throws NotImplementedError whenever
 * its body actually runs, and releaseLateinit has an empty body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly
import kotlin.reflect.KProperty0

@Suppress("NOTHING_TO_INLINE")
inline fun KProperty0<*>.isInitialized(): Boolean {
    throw NotImplementedError("Implementation is intrinsic")
}

@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.2")
@InlineOnly
inline fun releaseLateinit(property: KProperty0<*>) {}
