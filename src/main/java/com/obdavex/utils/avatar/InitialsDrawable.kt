/*
 * Draws a shape filled with a background colour, an optional outline and centred initials on top.
 * ShapeDrawable's own paint fills the background. strokePaint draws the outline for the three
 * known AvatarShape types, and fillPaint draws the text.
 */
package com.obdavex.utils.avatar

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import kotlin.math.min

/**
 * An intrinsic size or textSize of -1 means "derive it from the bounds at draw time".
 */
open class InitialsDrawable constructor(
        backgroundShape: AvatarShape,
        private val intrinsicWidth: Int = -1,
        private val intrinsicHeight: Int = -1,
        private val strokeWidth: Int = 0,
        private val textSize: Int = -1,
        initials: String = "",
        fillColor: Int = Color.WHITE,
        backgroundColor: Int = Color.GRAY,
        strokeColor: Int = Color.TRANSPARENT,
        font: Typeface = Typeface.DEFAULT,
        isBold: Boolean = false,
        isUpper: Boolean = false) : ShapeDrawable(backgroundShape.shape) {

    /**
     * Text paint; setAlpha and setColorFilter change only this paint, never the background or
     * outline.
     */
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val initials: String
    private val backgroundShape: AvatarShape

    init {

        this.backgroundShape = backgroundShape
        this.initials = if (isUpper) {
            initials.toUpperCase()
        } else {
            initials
        }

        fillPaint.color = fillColor
        fillPaint.isAntiAlias = true
        fillPaint.isFakeBoldText = isBold
        fillPaint.style = Paint.Style.FILL
        fillPaint.typeface = font
        fillPaint.textAlign = Paint.Align.CENTER
        fillPaint.strokeWidth = strokeWidth.toFloat()

        strokePaint.color = strokeColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.isAntiAlias = true

        // paint is ShapeDrawable's own paint, so super.draw fills the shape with backgroundColor.
        paint.color = backgroundColor
    }

    private fun drawShape(canvas: Canvas) {
        val rect = RectF(bounds)
        // Half the stroke is inset so the outline stays inside the bounds; stroke 4 gives inset 2,
        // and integer division makes stroke 3 give inset 1.
        val inset = (strokeWidth / 2).toFloat()
        rect.inset(inset, inset)
        // Any AvatarShape besides these three gets no outline even when strokeWidth is positive.
        if (backgroundShape is CircleShape) {
            canvas.drawOval(rect, strokePaint)
        } else if (backgroundShape is RoundedRectShape) {
            canvas.drawRoundRect(rect, backgroundShape.radius, backgroundShape.radius, strokePaint)
        } else if (backgroundShape is RectangleShape) {
            canvas.drawRect(rect, strokePaint)
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        if (strokeWidth > 0) {
            drawShape(canvas)
        }

        // Translating to the bounds origin lets the text be centred in local coordinates;
        // restoreToCount undoes the translation.
        val count = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // Negative sizes fall back to the drawable's bounds
        val width = if (intrinsicWidth < 0) {
                bounds.width()
            } else {
                intrinsicWidth
            }
        val height = if (intrinsicHeight < 0) {
                bounds.height()
            } else {
                intrinsicHeight
            }
        // Without an explicit textSize, text is half the smaller side, e.g. width 40 and height 30
        // give 15.
        val size = if (textSize < 0) {
                min(width, height) / 2
            } else {
                textSize
            }
        fillPaint.textSize = size.toFloat()
        // Ascent is negative, so the baseline drops by half the glyph height: height 40, ascent
        // -12, descent 4 gives 20 + 4 = 24, centring the letters vertically.
        canvas.drawText(initials,
                (width / 2).toFloat(),
                height / 2 -
                        (fillPaint.descent() + fillPaint.ascent()) / 2f,
                fillPaint)
        canvas.restoreToCount(count)
    }

    override fun getIntrinsicHeight(): Int {
        // The -1 default reports no intrinsic size to the layout.
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Always reported as translucent, since the paints may carry alpha and the corners outside
        // a circle stay uncovered.
        return PixelFormat.TRANSLUCENT
    }
}
