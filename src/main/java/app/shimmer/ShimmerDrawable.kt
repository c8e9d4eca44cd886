package app.shimmer

import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.Property
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

internal class ShimmerDrawable(private val colors: IntArray) : Drawable() {

    companion object {
        val progressProperty: Property<ShimmerDrawable, Float> =
            ShimmerProgressProperty(Float::class.java, "ANIMATED_COLOR_SPAN_FLOAT_PROPERTY")

        /**
         * The paint lives in the companion, so alpha and color filter set on one instance apply to
         * every ShimmerDrawable.
         */
        private val paint = Paint().apply { style = Paint.Style.FILL }

        fun create(): Drawable {
            return ShimmerDrawable(intArrayOf(Color.parseColor("#19000000"), Color.parseColor("#19ffffff")))
                .also {
                    // Progress runs from 0 to 100 over five minutes, about 1 unit every 3 seconds,
                    // and repeats while the drawable is visible (see setVisible).
                    it.animator = ObjectAnimator.ofFloat(it, progressProperty, 0.0f, 100.0f).apply {
                        setEvaluator(FloatEvaluator())
                        addUpdateListener(ShimmerInvalidateListener(it))
                        interpolator = LinearInterpolator()
                        duration = TimeUnit.MINUTES.toMillis(5)
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                }
        }
    }

    private var shader: Shader? = null
    var progress = 0.0f
    private val matrix = Matrix()
    private var animator: ObjectAnimator? = null

    /**
     * The hosting view hides its drawable when it is detached, hidden or given another drawable,
     * and shows it again when it is back on screen. The animator is cancelled with it, so it no
     * longer runs or holds the drawable, and starts again when it shows.
     */
    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        animator?.let { if (!visible) it.cancel() else if (!it.isStarted) it.start() }
        return super.setVisible(visible, restart)
    }

    override fun draw(canvas: Canvas) {
        // The gradient is ten times the width. For example, 40 px wide gives a 400 px gradient,
        // mirrored beyond that.
        val gradientHeight = bounds.width() * 10
        // The shader is built once from the first draw's bounds, so later bound changes keep the
        // first gradient length.
        if (shader == null) {
            shader = LinearGradient(
                0F,
                0F,
                0F,
                gradientHeight.toFloat(),
                colors,
                null,
                Shader.TileMode.MIRROR
            )
        }

        matrix.reset()
        // The 90 degree rotation turns the vertical gradient horizontal. The translation then
        // slides it by progress times the gradient length.
        matrix.setRotate(90F)
        matrix.postTranslate(progress * gradientHeight, 0f)

        shader!!.setLocalMatrix(matrix)
        paint.shader = shader

        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(int: Int) {
        paint.alpha = int
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        // Both colors are partly transparent.
        return PixelFormat.TRANSLUCENT
    }
}
