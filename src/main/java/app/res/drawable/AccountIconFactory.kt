/*
 * Builds a Drawable for a currency: a filled circle in a colour chosen by whether the currency is
 * a crypto currency, with a short text label centred in it. The icon's intrinsic size is a fixed
 * dp value converted to pixels. Drawing scales the circle and text to whatever bounds the drawable
 * is given.
 */
package app.res.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.garnodor.wand.R
import com.obdavex.model.currency.Currency.CryptoCurrency
import com.obdavex.model.currency.Currency

/**
 * Icon of an account: a round badge in the colour of the currency's kind (fiat or crypto) with the
 * currency's symbol, or its code when it has none, in the middle.
 */
object AccountIconFactory {

    /**
     * Lets callers write AccountIconFactory(context, currency).
     */
    operator fun invoke(context: Context, currency: Currency): Drawable = create(context, currency)

    fun create(context: Context, currency: Currency): Drawable {
        // Crypto currencies get the bright yellow colour; every other currency gets the accent
        // colour.
        val colorRes = if (currency is CryptoCurrency) R.color.wand_bright_yellow else R.color.wand_accent
        // Example: 40 dp on a screen with density 2.0 gives an intrinsic size of 80 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_SIZE_DP, context.resources.displayMetrics).toInt()
        val label = if (currency.symbol.isNotEmpty()) currency.symbol else currency.code
        return BadgeDrawable(
            ContextCompat.getColor(context, colorRes),
            ContextCompat.getColor(context, R.color.wand_text_primary),
            label,
            size
        )
    }

    private class BadgeDrawable(
        backgroundColor: Int,
        textColor: Int,
        private val label: String,
        private val size: Int
    ) : Drawable() {

        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            // The radius is half the smaller side, so non-square bounds still give a whole circle.
            // For example, 80×60 bounds give a radius of 30.
            val radius = minOf(b.width(), b.height()) / 2f
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), radius, circlePaint)
            // Longer labels (codes) get a smaller text so that they stay inside the circle.
            textPaint.textSize = radius * if (label.length > 1) 0.6f else 1f
            // Ascent is negative and descent positive, so this moves the baseline down by half the
            // text's height and centres it vertically. Example: ascent −30 and descent 8 put the
            // baseline 11 px below the centre.
            val baseline = b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(label, b.exactCenterX(), baseline, textPaint)
        }

        override fun getIntrinsicWidth(): Int = size

        override fun getIntrinsicHeight(): Int = size

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * The area outside the circle is left transparent.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    private const val ICON_SIZE_DP = 40f
}
