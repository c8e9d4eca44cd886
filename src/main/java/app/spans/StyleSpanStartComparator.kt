/*
 * Orders StyleSpans by start offset in the given builder; detached spans give -1 and sort first.
 */
package app.spans

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

internal class StyleSpanStartComparator(private val spannable: SpannableStringBuilder) : Comparator<StyleSpan> {
    override fun compare(o1: StyleSpan, o2: StyleSpan): Int = spannable.getSpanStart(o1).compareTo(spannable.getSpanStart(o2))
}
