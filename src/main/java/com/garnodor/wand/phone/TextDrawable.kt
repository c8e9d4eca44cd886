/*
 * Draws a text label centred on a background with rounded corners, and sizes itself to the text's
 * first line plus padding. Properties whose observer block calls resizeBounds rebuild the text
 * layout and reset the bounds to the intrinsic size. The colour and corner-radius observers only
 * invalidate the drawable. The paint is set again before each layout build and each draw, so the
 * text colour follows the drawable's current state. The companion object lets other classes run
 * the private resize and rebuild steps.
 */
package com.garnodor.wand.phone

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.text.BoringLayout
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

class TextDrawable : Drawable() {

    /**
     * When false, both intrinsic sizes return -1, which Drawable treats as having no intrinsic
     * size.
     */
    var visible = true

    var text: CharSequence by app.util.observable("") { resizeBounds() }
    var textColor: ColorStateList by app.util.observable(ColorStateList.valueOf(0x0)) { invalidateSelf() }
    var backgroundColor: ColorStateList by app.util.observable(ColorStateList.valueOf(0x0)) { invalidateSelf() }
        private set
    var textSize: Float by app.util.observable(10f) { resizeBounds() }
    var typeface: Typeface? by app.util.observable(null) { resizeBounds() }
    var horizontalPadding: Int by app.util.observable(0) { resizeBounds() }
        private set
    var verticalPadding: Int by app.util.observable(0) { resizeBounds() }
        private set
    var cornerRadius: Int by app.util.observable(0) { invalidateSelf() }
        private set

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundDrawable = PaintDrawable()
    /**
     * Assigned in init, so it is set before any size query or draw.
     */
    private lateinit var layout: Layout

    init {
        rebuildLayout()
    }

    /**
     * Width Integer.MAX_VALUE means lines never wrap. StaticLayout is used only for text that
     * isBoring rejects, such as text with line breaks.
     */
    private fun rebuildLayout() {
        applyPaint()
        // Single-line text reuses the previous BoringLayout when there is one.
        BoringLayout.isBoring(text, textPaint).let { metrics ->
            layout = if (metrics != null) {
                (if (::layout.isInitialized) layout as? BoringLayout else null)?.replaceOrMake(text, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, false)
            } else {
                // Null here falls through to building a new layout below.
                null
            } ?: metrics?.let {
                BoringLayout(text, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, it, false)
            } ?: StaticLayout(text, textPaint, Integer.MAX_VALUE, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        }
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
    }

    override fun getIntrinsicHeight(): Int {
        return if (visible)
            // Padding is added once in total, not once per side: a layout 20 tall with
            // verticalPadding 8 gives 28.
            layout.height + verticalPadding
        else -1
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return if (visible)
            layout.getLineWidth(0).toInt() + horizontalPadding
        else -1
    }

    private fun resizeBounds() {
        rebuildLayout()
        // Bounds always start at the origin.
        this.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    private fun applyPaint() {
        textPaint.color = textColor.getColorForState(this.state, textColor.defaultColor)
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = textSize
        textPaint.typeface = typeface
    }

    override fun draw(canvas: Canvas) {
        applyPaint()
        val background = backgroundDrawable.paint
        background.color =
            backgroundColor.getColorForState(backgroundDrawable.state, backgroundColor.defaultColor)
        backgroundDrawable.setCornerRadius(cornerRadius.toFloat())

        val rect = this.bounds
        backgroundDrawable.bounds = rect
        backgroundDrawable.draw(canvas)

        // Centre the text inside the bounds.
        val layout = this.layout
        // For bounds of 100x40 and a layout 60 wide and 20 tall, the offsets are 20 and 10.
        val yOffset = (rect.height() - layout.height) / 2f
        val xOffset = (rect.width() - layout.getLineWidth(0)) / 2f
        canvas.translate(xOffset, yOffset)
        layout.draw(canvas)
        // Undoing the translation leaves the canvas as it was for whatever draws after this
        // drawable.
        canvas.translate(-xOffset, -yOffset)
    }

    companion object {
        fun resizeBoundsOf(drawable: TextDrawable) = drawable.resizeBounds()

        fun rebuildLayoutOf(drawable: TextDrawable) = drawable.rebuildLayout()
    }

}
