/*
 * Scanner viewfinder that, after the default drawing, outlines the framing rectangle with a white
 * 1 dp stroke.
 */
package com.obdavex.presenters.qrCode.reader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import app.context.dpToPx
import com.journeyapps.barcodescanner.ViewfinderView

class CustomQrCodeViewfinder(
    context: Context,
    attrs: AttributeSet? = null
) : ViewfinderView(context, attrs) {

    private val paint: Paint = Paint().apply {
        color = Color.WHITE
        strokeWidth = context.dpToPx(1f).toFloat()
        style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both rectangles stay null until the framing area is known, so nothing extra is drawn
        // before that.
        if (framingRect != null && previewFramingRect != null) {
            canvas.drawRect(framingRect, paint)
        }
    }
}
