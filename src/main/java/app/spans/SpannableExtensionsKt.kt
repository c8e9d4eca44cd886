/*
 * CharSequence helpers that turn text into a SpannableStringBuilder, mostly through asBuilder,
 * then append text, add spans or replace markers. makeUnderlinesClickable swaps underline spans
 * for ListenerClickableSpans in text order. makeBoldDecorated swaps style spans for a text
 * appearance applied by setTextAppearanceSpanCompat, which below Oreo splits the appearance into
 * separate size, color and typeface spans.
 */
package app.spans

import android.R.attr.fontFamily
import android.R.attr.textColor
import android.R.attr.textSize
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import app.ui.compat.getColorStateListCompat
import com.obdavex.utils.SdkVersion
import com.obdavex.utils.trimInvisible

fun CharSequence.append(other: CharSequence): SpannableStringBuilder {
    val builder = asBuilder()
    SpanTextBuilder.appendWithSpans(builder, other)
    return builder
}

/**
 * Null or empty gives null; otherwise the receiver is returned unchanged.
 */
fun CharSequence?.orNullIfEmpty(): CharSequence? = if (this == null || this.isEmpty()) null else this

/**
 * Goes through String, so any spans are dropped.
 */
fun CharSequence.trimInvisible(): CharSequence = toString().trimInvisible()

fun CharSequence.appendAndAddSpansInFront(other: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val builder = asBuilder()
    SpanTextBuilder.appendPreservingSpans(builder, other, *spans)
    return builder
}

/**
 * A count of zero or less appends nothing.
 */
fun CharSequence.appendNewLine(count: Int = 1): SpannableStringBuilder {
    val builder = asBuilder()
    repeat(count) { builder.append("\n") }
    return builder
}

fun CharSequence.setSpan(what: Any, start: Int = 0, end: Int = this.length, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): SpannableStringBuilder =
        asBuilder().apply { setSpan(what, start, end, flags) }

/**
 * Replaces successive marker occurrences with args in order. Markers are searched in the original
 * text while edits go into the copy, so shift maps old positions to new ones. E.g. "%s and %s"
 * with "A","BB": the first marker at 0 becomes "A" (shift -1), the second at 7 is replaced at 6,
 * giving "A and BB". Extra args are ignored, unmatched markers stay literal, and markers inside
 * replacements are not expanded.
 */
fun CharSequence.format(marker: String, vararg args: CharSequence): SpannableStringBuilder {
    var shift = 0
    var searchIndex = 0
    return SpannableStringBuilder(this).apply {
        // The sequence is lazy, so takeWhile sees searchIndex as updated by earlier replacements.
        args.asSequence().withIndex().takeWhile { it.index < args.size && searchIndex < this@format.length }.forEach { (index, replacement) ->
            val startIndex = TextUtils.indexOf(this@format, marker, searchIndex)
            if (startIndex > -1) {
                replace(startIndex + shift, startIndex + shift + marker.length, replacement)
                shift += replacement.length - marker.length
                searchIndex = startIndex + marker.length
            }
        }
    }
}

/**
 * A SpannableStringBuilder receiver is changed in place, anything else is copied. The i-th
 * listener goes to the i-th underline by start offset; extra listeners are ignored and underlines
 * without a listener stay plain.
 */
fun CharSequence.makeUnderlinesClickable(context: Context, pressed: Boolean, vararg clickListeners: View.OnClickListener): SpannableStringBuilder {
    val color = SpanTextBuilder.getLinkColor(context, pressed)
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val underlineSpans = builder.getSpans(0, builder.length, UnderlineSpan::class.java).takeUnless { it.isNullOrEmpty() } ?: return builder

    val sortedSpans = underlineSpans.sortedWith(UnderlineSpanStartComparator(builder))
    clickListeners.withIndex().takeWhile { it.index < sortedSpans.size }.forEach { (index, listener) ->
        val span = sortedSpans[index]
        val spanStart = builder.getSpanStart(span)
        val spanEnd = builder.getSpanEnd(span)
        builder.removeSpan(span)
        // Same range as the removed underline, colored with the link color for the given pressed
        // state.
        builder.setSpan(ListenerClickableSpan(listener, 0, color, 0, "", 0, color, 0, false), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return builder
}

/**
 * Every StyleSpan, whatever its style, is replaced by the decoratedFont text appearance over the
 * same range; with none, the builder returns unchanged.
 */
fun CharSequence.makeBoldDecorated(context: Context, @StyleRes decoratedFont: Int): SpannableStringBuilder {
    val builder = this as? SpannableStringBuilder ?: SpannableStringBuilder(this)
    val styleSpans = builder.getSpans(0, builder.length, StyleSpan::class.java).takeUnless { it.isNullOrEmpty() } ?: return builder

    val sortedSpans = styleSpans.sortedWith(StyleSpanStartComparator(builder))
    styleSpans.withIndex().takeWhile { it.index < sortedSpans.size }.forEach { (index) ->
        val span = sortedSpans[index]
        val spanStart = builder.getSpanStart(span)
        val spanEnd = builder.getSpanEnd(span)
        builder.removeSpan(span)
        builder.setTextAppearanceSpanCompat(context, decoratedFont, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return builder
}

fun SpannableStringBuilder.setTextAppearanceSpanCompat(context: Context, @StyleRes textAppearance: Int, start: Int, end: Int, flags: Int) {
    // From Oreo on, TextAppearanceSpan is used directly; below it, the three attributes are
    // applied as separate spans.
    if (SdkVersion.isAtLeastOreo()) {
        setSpan(TextAppearanceSpan(context, textAppearance), start, end, flags)
        return
    }
    // obtainStyledAttributes expects ascending attribute ids, and lookups go through indexOf, so
    // keep the order when adding entries.
    val attributes = intArrayOf(textSize, textColor, fontFamily)
    val resolvedStyle = context.obtainStyledAttributes(textAppearance, attributes)
    val sizeResolved = resolvedStyle.getDimensionPixelSize(attributes.indexOf(textSize), 0)
    if (sizeResolved > 0) {
        setSpan(AbsoluteSizeSpan(sizeResolved), start, end, flags)
    }
    // Only the default color is kept, so state-specific colors are lost.
    val colorStateList = resolvedStyle.getColorStateListCompat(context, attributes.indexOf(textColor))
    if (colorStateList != null) {
        setSpan(ForegroundColorSpan(colorStateList.defaultColor), start, end, flags)
    }
    val fontResId = resolvedStyle.getResourceId(attributes.indexOf(fontFamily), -1)
    val typeface = if (fontResId != -1) ResourcesCompat.getFont(context, fontResId) else null
    if (typeface != null) {
        setSpan(CompatTypefaceSpan(typeface), start, end, flags)
    }
    // Must come after every read from resolvedStyle.
    resolvedStyle.recycle()
}

fun CharSequence.asBuilder(): SpannableStringBuilder = SpanTextBuilder.toSpannableBuilder(this)

/**
 * Wraps each lambda in FunctionClickListener and delegates to the listener overload.
 */
fun CharSequence.makeUnderlinesClickable(context: Context, pressed: Boolean, vararg clickListeners: () -> Unit): SpannableStringBuilder =
        makeUnderlinesClickable(context, pressed, *clickListeners.map { FunctionClickListener(it) }.toTypedArray())

/**
 * Appends count line breaks and returns the same builder.
 */
fun SpannableStringBuilder.appendNewLines(count: Int): SpannableStringBuilder = apply { repeat(count) { append('\n') } }
