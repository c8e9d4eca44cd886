/*
 * Orders UnderlineSpans by start offset in the given builder; spans not attached give -1 and sort
 * first.
 */
package app.spans

import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

internal class UnderlineSpanStartComparator(private val spannable: SpannableStringBuilder) : Comparator<UnderlineSpan> {
    override fun compare(o1: UnderlineSpan, o2: UnderlineSpan): Int = spannable.getSpanStart(o1).compareTo(spannable.getSpanStart(o2))
}
