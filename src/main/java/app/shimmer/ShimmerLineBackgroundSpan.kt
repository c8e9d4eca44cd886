/*
 * Paints a two-color gradient behind each covered line and slides it sideways as progress changes.
 * An animator sets progress through progressProperty, and each text redraw calls drawBackground,
 * which reuses one shader, matrix, paint and rectangle.
 */
package app.shimmer

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.style.LineBackgroundSpan
import android.util.Property

/**
 * Draws a moving shimmer gradient behind the lines of the text it covers.
 */
internal class ShimmerLineBackgroundSpan(private val colors: IntArray) : LineBackgroundSpan {

    companion object {
        val progressProperty: Property<ShimmerLineBackgroundSpan, Float> =
            SpanProgressProperty(Float::class.java, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY")
    }

    private var shader: Shader? = null
    var progress: Float = 0.0f
    private val matrix = Matrix()
    private val paint = Paint().apply { style = Paint.Style.FILL }
    private val bounds: Rect = Rect()

    override fun drawBackground(
        canvas: Canvas,
        linePaint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        // The shader is built once from the first line's width, and later calls only shift it. For
        // example, width 200 gives a 2000 px gradient that moves 2000 px per progress unit.
        val gradientHeight = Math.abs(left - right).toFloat() * 10
        if (shader == null) {
            shader = LinearGradient(
                0F,
                0F,
                0F,
                gradientHeight,
                colors,
                null,
                Shader.TileMode.MIRROR
            )
        }

        matrix.reset()
        matrix.setRotate(90F)
        matrix.postTranslate(progress * gradientHeight, 0f)

        shader!!.setLocalMatrix(matrix)
        paint.shader = shader

        // Fills from top plus the descent down to the baseline, so top 0, baseline 40 and bottom
        // 50 give rows 10 to 40.
        bounds.set(left, top + (bottom - baseline), right, baseline)
        canvas.drawRect(bounds, paint)
    }
}
