/*
 * Wraps strings in a SpannableStringBuilder with colour, bold or image spans; appendWithSpans is
 * the step that ties spans to just the newly appended range. It also holds small string helpers
 * for counting, hex parsing and stripping characters.
 */
@file:JvmName("SpannableExtensionsKt")

package `in`.melvivan.one.helpers.extension_functions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Sets the passed drawable's bounds to its intrinsic size, since an ImageSpan draws within those
 * bounds. The text gets two spaces and the span covers the second one: "Hi" becomes "Hi  " with
 * the image at index 3. A null drawable gives plain text.
 */
fun String.appendImageSpan(resource: Drawable?): SpannableStringBuilder {

    resource?.let {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
        val sb = SpannableStringBuilder("${this}  ") // space added before the image
        val span = ImageSpan(resource, ImageSpan.ALIGN_BASELINE)
        sb.setSpan(span, length + 1, length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    } ?: run {
        return SpannableStringBuilder(this)
    }
}


fun String.countChar(ch: Char):Int{
    // Quoting makes regex characters count literally: "a.b.c".countChar('.') is 2.
    val regex: Pattern = Pattern.compile(Pattern.quote(ch.toString()))
    val matcher: Matcher = regex.matcher(this)
    var count:Int = 0
    while (matcher.find()) {
        count++
    }
    return count
}

fun String.getColouredText(color: Int, vararg spans: Any): SpannableStringBuilder {
    return SpannableStringBuilder().appendWithSpans(this, flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, spans = arrayOf(ForegroundColorSpan(color), *spans))
}

fun String.getSpannedText(vararg spans: Any) = SpannableStringBuilder().appendWithSpans(this, flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, spans = spans)

fun SpannableStringBuilder.appendWithSpans(text: CharSequence, flags: Int, vararg spans: Any): SpannableStringBuilder {
    // The start index is taken before appending, so each span covers only the new text and earlier
    // spans stay untouched.
    val a = this.length
    this.append(text)
    for(span in spans){
        setSpan(span, a, length, flags )
    }
    return this
}

fun String.appendBoldText(postText: String, color: Int): SpannableStringBuilder =
    SpannableStringBuilder(this).append(postText.getColouredText(color, StyleSpan(Typeface.BOLD)))

/**
 * Parses the string as a hex code point, so "41" gives "A"; non-hex input throws
 * NumberFormatException, and an out-of-range code point throws IllegalArgumentException.
 */
fun String.hexToString(): String = String(Character.toChars(this.toInt(16)))

fun String.appendPlainAfterColoured(postText: String, color: Int) = this.getColouredText(color, StyleSpan(Typeface.BOLD)).append(postText)

/**
 * Removes every comma and every instance of the one escaped character, so "1,234.50" becomes
 * "1234.50".
 */
fun String.removeCurrencySymbols(): String = this.replace(Regex("[\u20b9,]"), "")
