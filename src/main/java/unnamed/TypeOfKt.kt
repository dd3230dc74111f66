/*
 * Reified typeOf returning a KType for T, with a body that throws UnsupportedOperationException
 * whenever it actually runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KType

@SinceKotlin("1.6")
@WasExperimental(ExperimentalStdlibApi::class)
inline fun <reified T> typeOf(): KType =
    throw UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.")
