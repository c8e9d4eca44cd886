/*
 * Builds and edits SpannableStringBuilder text: it wraps input, appends text with spans that cover
 * only the appended part, turns {tag} markers into spans, parses HTML and reads theme link colors.
 * Every span it adds uses SPAN_EXCLUSIVE_EXCLUSIVE. Methods that take a builder change it and
 * return it.
 */
package app.spans

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import app.ui.compat.obtainThemeColor

internal object SpanTextBuilder {

    /**
     * A SpannableStringBuilder input is returned as is, so later edits change the caller's object.
     * Null gives an empty builder.
     */
    fun toSpannableBuilder(charSequence: CharSequence?): SpannableStringBuilder {
        return charSequence as? SpannableStringBuilder
            ?: if (charSequence != null) SpannableStringBuilder(charSequence) else SpannableStringBuilder()
    }

    /**
     * Appends [source] with [spans]; spans already in [builder] are re-added afterwards,
     * so they come after [spans] in span order.
     */
    fun appendPreservingSpans(
        builder: SpannableStringBuilder,
        source: CharSequence?,
        vararg spans: Any
    ): SpannableStringBuilder {
        if (source == null) return builder

        builder.append(source)

        val spreadSpans = mutableListOf<() -> Unit>()
        // Positions read after the append are still right, because appending at the end shifts no
        // existing span.
        builder.getSpans(0, builder.length, Any::class.java).forEach { span ->
            val spanStart = builder.getSpanStart(span)
            val spanEnd = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            spreadSpans.add { builder.setSpan(span, spanStart, spanEnd, flags) }
        }

        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // Each span covers just the appended part, so appending 3 chars to 5 gives range 5 to 8.
        spans.forEach { span ->
            val spanStart = builder.length - source.length
            val spanEnd = builder.length
            builder.setSpan(span, spanStart, spanEnd, flags)
        }

        spreadSpans.forEach { it.invoke() }

        return builder
    }

    fun createWithSpans(
        text: CharSequence,
        vararg spans: Any
    ): SpannableStringBuilder {
        // The spans cover the whole text, and a builder input gets them added to the caller's own
        // object.
        val spannable = toSpannableBuilder(text)
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spans.forEach { span ->
            spannable.setSpan(
                span,
                0,
                spannable.length,
                flags
            )
        }
        return spannable
    }

    fun appendWithSpans(
        builder: SpannableStringBuilder,
        source: CharSequence?,
        vararg spans: Any
    ): SpannableStringBuilder {
        if (source == null) return builder

        builder.append(source)

        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spans.forEach { span ->
            val spanStart = builder.length - source.length
            val spanEnd = builder.length
            builder.setSpan(span, spanStart, spanEnd, flags)
        }

        return builder
    }

    /**
     * Removes every "{tag}"..."{/tag}" pair from [source] and applies [spans] to the enclosed text.
     */
    fun applyTagSpans(
        source: CharSequence?,
        tag: String,
        vararg spans: Any
    ): SpannableStringBuilder? {
        if (source == null) return null

        val openTag = "{$tag}"
        val closeTag = "{/$tag}"
        val destination = toSpannableBuilder(source)

        var position = 0
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        while (true) {
            val openIndex = TextUtils.indexOf(destination, openTag, position)
            if (openIndex < 0) break

            val closeIndex = TextUtils.indexOf(destination, closeTag, openIndex)
            // An open tag with no matching close tag ends the loop, so it and any later tags stay
            // in the text.
            if (closeIndex < 0) break

            // The close tag is deleted first so openIndex stays valid. For example, "a{b}xy{/b}c"
            // becomes "axyc" with the spans on 1 to 3, and the search resumes at 3.
            destination.delete(closeIndex, closeIndex + closeTag.length)
            destination.delete(openIndex, openIndex + openTag.length)

            position = closeIndex - openTag.length

            // Setting a span object that is already attached moves it, so with several tag pairs
            // each span ends up only on the last pair.
            spans.forEach { span ->
                destination.setSpan(span, openIndex, position, flags)
            }
        }

        return destination
    }

    /** The text of [html] with the spans its markup gives. */
    fun fromHtml(html: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else @Suppress("DEPRECATION") Html.fromHtml(html)

    /**
     * Picks the inverse or the normal link color attribute from the context's theme.
     */
    fun getLinkColor(context: Context, isInverse: Boolean): Int {
        return context.obtainThemeColor(
            if (isInverse) android.R.attr.textColorLinkInverse else android.R.attr.textColorLink
        )
    }
}
