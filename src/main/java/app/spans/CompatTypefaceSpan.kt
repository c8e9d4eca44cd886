/*
 * MetricAffectingSpan that applies one Typeface to both drawing and measuring, so layout widths
 * match what is drawn.
 */
package app.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CompatTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    // Fakes the bold/italic style the paint had but the new typeface lacks.
    private fun Paint.applyTypeface(newTypeface: Typeface) {
        val oldStyle = typeface?.style ?: 0
        // Style bits the old typeface had but the new one lacks, e.g. old BOLD_ITALIC with new
        // NORMAL leaves both bits set.
        val space = oldStyle and newTypeface.style.inv()
        if (space and Typeface.BOLD != 0) isFakeBoldText = true
        if (space and Typeface.ITALIC != 0) textSkewX = -0.25f
        typeface = newTypeface
    }

    override fun updateDrawState(ds: TextPaint) = ds.applyTypeface(typeface)

    override fun updateMeasureState(paint: TextPaint) = paint.applyTypeface(typeface)

    companion object
}
