package com.ixsafen.android.sdk.capture.utils

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import kotlin.math.ceil

fun apilevelAtLeast(level: Int): Boolean = Build.VERSION.SDK_INT >= level

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.visibleIf(visible: Boolean) {
    if (visible) toVisible() else toGone()
}

/**
 * Paint of this view's typeface at the given size in sp.
 */
private fun TextView.paintForSize(textSizeSp: Float): TextPaint = TextPaint(paint).apply {
    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)
}

/**
 * Width in pixels of this view's text on one line at the given size in sp.
 */
fun TextView.getTextPixelsWidth(textSizeSp: Float): Int =
    ceil(paintForSize(textSizeSp).measureText(text.toString())).toInt()

/**
 * Height in pixels of this view's text wrapped to the given width at the given size in sp.
 */
@Suppress("DEPRECATION")
fun TextView.getTextPixelsHeightForWidth(textSizeSp: Float, width: Int): Int =
    StaticLayout(text, paintForSize(textSizeSp), maxOf(width, 0), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).height
