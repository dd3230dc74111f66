/*
 * Extension conversions from signed integer and floating types to ULong. Integer types widen to
 * Long with sign extension and then reinterpret the 64 bits, so a Byte of -1 becomes
 * ULong.MAX_VALUE. Float widens exactly to Double and then defers to doubleToULong.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.internal.InlineOnly

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Short.toULong(): ULong = toLong().toULong()

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Byte.toULong(): ULong = toLong().toULong()

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Float.toULong(): ULong = toDouble().toULong()

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Double.toULong(): ULong =
    doubleToULong(this)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Int.toULong(): ULong = toLong().toULong()

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@InlineOnly
public inline fun Long.toULong(): ULong =
    ULong(this)
