/*
 * Extension functions on Char that mostly forward to java.lang.Character for classification and
 * case mapping, plus a radix check, a digit lookup and locale-aware capitalization. The
 * suppressions let the file use the stdlib-internal InlineOnly annotation, so those functions are
 * expanded at each call site. Case functions that return String may change the length, while those
 * that return Char always map one char to one char.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATED_SINCE_KOTLIN_OUTSIDE_KOTLIN_SUBPACKAGE")

package unnamed

import java.util.Locale
import kotlin.internal.InlineOnly

@InlineOnly
public inline fun Char.isJavaIdentifierPart(): Boolean = java.lang.Character.isJavaIdentifierPart(this)

@InlineOnly
public inline fun Char.isDigit(): Boolean = java.lang.Character.isDigit(this)

@InlineOnly
public inline fun Char.isJavaIdentifierStart(): Boolean = java.lang.Character.isJavaIdentifierStart(this)

@InlineOnly
public inline fun Char.isLetter(): Boolean = java.lang.Character.isLetter(this)

@InlineOnly
public inline fun Char.isLetterOrDigit(): Boolean = java.lang.Character.isLetterOrDigit(this)

@InlineOnly
@Deprecated("Use titlecaseChar() instead.", ReplaceWith("titlecaseChar()"))
@DeprecatedSinceKotlin(warningSince = "1.5")
public inline fun Char.titlecase(): Char = java.lang.Character.toTitleCase(this)

/**
 * Accepts 2 through 36, the Character radix bounds, and returns the radix unchanged so it can be
 * used inline in an expression; for example, 37 fails require with an IllegalArgumentException
 * that names the valid range.
 */
@PublishedApi
internal fun checkRadix(radix: Int): Int {
    require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}"
    }
    return radix
}

@InlineOnly
public inline fun Char.isHighSurrogate(): Boolean = java.lang.Character.isHighSurrogate(this)

@InlineOnly
@Deprecated("Use uppercaseChar() instead.", ReplaceWith("uppercaseChar()"))
@DeprecatedSinceKotlin(warningSince = "1.5")
public inline fun Char.uppercaseCharCompat(): Char = java.lang.Character.toUpperCase(this)

@InlineOnly
public inline fun Char.isLowSurrogate(): Boolean = java.lang.Character.isLowSurrogate(this)

/**
 * Uses Locale.ROOT so the result does not depend on the device locale, and it can be longer than
 * one char, for example 'ß' becomes "SS".
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun Char.uppercaseString(): String = this.toString().uppercase(Locale.ROOT)

/**
 * Maps the int type code from Character.getType to the matching CharCategory value.
 */
public fun Char.category(): CharCategory = CharCategory.valueOf(java.lang.Character.getType(this))

@InlineOnly
public inline fun Char.isISOControl(): Boolean = java.lang.Character.isISOControl(this)

/**
 * Uses the Int code point overload, and it gives -1 when the char is not a digit in that radix,
 * for example 'f' in radix 16 is 15 but 'g' is -1.
 */
public fun digitOf(char: Char, radix: Int): Int = java.lang.Character.digit(char.code, radix)

/**
 * True if either test holds, so a no-break space counts even though Character.isWhitespace alone
 * rejects it.
 */
public inline fun Char.isWhitespaceOrSpace(): Boolean = java.lang.Character.isWhitespace(this) || java.lang.Character.isSpaceChar(this)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun Char.lowercaseString(): String = this.toString().lowercase(Locale.ROOT)

public fun Char.directionality(): CharDirectionality = CharDirectionality.valueOf(java.lang.Character.getDirectionality(this))

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Char.uppercaseStringIn(locale: Locale): String = this.toString().uppercase(locale)

/**
 * Single-char mapping, so a char whose full uppercase is several chars, such as 'ß', comes back
 * unchanged.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun Char.uppercaseCharOf(): Char = java.lang.Character.toUpperCase(this)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Char.lowercaseStringIn(locale: Locale): String = this.toString().lowercase(locale)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun Char.lowercaseCharOf(): Char = java.lang.Character.toLowerCase(this)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
public fun Char.capitalize(locale: Locale): String {
    val titlecaseStr = this.uppercaseStringIn(locale)
    if (titlecaseStr.length > 1) {
        return if (this == '\u0149') titlecaseStr
        else titlecaseStr[0] + titlecaseStr.substring(1).lowercase(Locale.ROOT)
    } else {
        val uppercaseStr = this.toString().uppercase(Locale.ROOT)
        return if (titlecaseStr != uppercaseStr)
            titlecaseStr
        else
            java.lang.Character.toTitleCase(this).toString()
    }
}

@InlineOnly
public inline fun Char.isLowerCase(): Boolean = java.lang.Character.isLowerCase(this)

@SinceKotlin("1.5")
@WasExperimental(ExperimentalStdlibApi::class)
@InlineOnly
public inline fun Char.titlecaseChar2(): Char = java.lang.Character.toTitleCase(this)

@InlineOnly
public inline fun Char.isIdentifierIgnorable(): Boolean = java.lang.Character.isIdentifierIgnorable(this)

@InlineOnly
public inline fun Char.isTitleCase(): Boolean = java.lang.Character.isTitleCase(this)

@InlineOnly
@Deprecated("Use lowercaseChar() instead.", ReplaceWith("lowercaseChar()"))
@DeprecatedSinceKotlin(warningSince = "1.5")
public inline fun Char.lowercaseCharCompat(): Char = java.lang.Character.toLowerCase(this)

@InlineOnly
public inline fun Char.isDefined(): Boolean = java.lang.Character.isDefined(this)

@InlineOnly
public inline fun Char.isUpperCase(): Boolean = java.lang.Character.isUpperCase(this)
