/*
 * Measures text with a TextPaint: line height is the font metrics' descent minus ascent, and pair
 * width is the drawn width of "00".
 */
package com.garnodor.wand.pin

import android.text.TextPaint

object TextPaintUtils {

    fun getLineHeight(paint: TextPaint) = computeLineHeight(paint)
    fun getDigitPairWidth(paint: TextPaint) = computeDigitPairWidth(paint)

    private fun computeLineHeight(paint: TextPaint) = paint.fontMetrics.descent - paint.fontMetrics.ascent
    private fun computeDigitPairWidth(paint: TextPaint) = paint.measureText("00", 0, 2)
}
