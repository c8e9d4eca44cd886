/*
 * Measures a TextPaint's font height as descent minus the negative ascent, and the advance width
 * of the text "00".
 */
package com.garnodor.wand.pin

import android.text.TextPaint

fun measureTextHeight(paint: TextPaint): Float = computeFontHeight(paint)

fun measureTwoDigitWidth(paint: TextPaint): Float = computeTwoDigitWidth(paint)

private fun computeFontHeight(paint: TextPaint): Float {
    return paint.fontMetrics.descent - paint.fontMetrics.ascent
}

private fun computeTwoDigitWidth(paint: TextPaint): Float {
    return paint.measureText("00", 0, 2)
}
