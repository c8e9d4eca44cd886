/*
 * A FrameLayout that inflates a layout holding a border, a background and a text view, applies the
 * text and horizontal padding from XML attributes, and dims the background while touched.
 * Measuring and layout both rely on text metrics taken from a dimension resource. With an AT_MOST
 * width the view shrinks to fit its text, and layout stretches the border and background over the
 * full bounds while centring the text.
 */
package com.ixsafen.android.sdk.capture.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.R
import com.ixsafen.android.sdk.capture.utils.getTextPixelsHeightForWidth
import com.ixsafen.android.sdk.capture.utils.getTextPixelsWidth
import kotlinx.android.synthetic.main.ixsafen_secondary_button.view.*

class SecondaryButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Divides the pixel dimension by scaledDensity, so 42px at a scaledDensity of 3 gives 14, the
    // value passed to the text helpers.
    private val textSize: Float
        get() = context.resources.getDimension(R.dimen.ixsafen_flat_button_text_size) / context.resources.displayMetrics.scaledDensity

    private val textWidth: Int
        get() = buttonText.getTextPixelsWidth(textSize)

    // Height of the text when wrapped to the width from textWidth.
    private val textHeight: Int
        get() = buttonText
                .getTextPixelsHeightForWidth(textSize, textWidth)

    // Read on each access, so it reflects the padding applied in init.
    private val textHorizontalPadding: Int
        get() = buttonText.paddingLeft + buttonText.paddingRight

    init {
        val style = context.obtainStyledAttributes(attrs, R.styleable.IxsafenSecondaryButton)

        val text = style.getString(R.styleable.IxsafenSecondaryButton_ixsafenSecondaryButtonText)
        val horizontalPadding = style.getDimensionPixelOffset(R.styleable.IxsafenSecondaryButton_ixsafenPaddingHorizontal, 0)

        val view = inflate(context, R.layout.ixsafen_secondary_button, this)

        buttonText.text = text
        buttonText.setPadding(horizontalPadding, buttonText.paddingTop, horizontalPadding, buttonText.paddingBottom)

        // Returning false leaves the touch unconsumed, so click handling still runs. Any action
        // other than down or move, such as up or cancel, restores full opacity.
        view.setOnTouchListener { _, event ->
            val alpha =
                    if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
                        BACKGROUND_ALPHA_PRESSED_STATE
                    } else {
                        1.0f
                    }
            buttonBackground.alpha = alpha

            return@setOnTouchListener false
        }

        style.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only an AT_MOST width is overridden. EXACTLY and UNSPECIFIED keep the size from super,
        // and the height takes the spec size whatever its mode.
        val lockedWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST

        if (lockedWidth) {
            // Measured to be exactly how big the text needs to be
            val newWidth = textWidth + textHorizontalPadding
            val newHeight = MeasureSpec.getSize(heightMeasureSpec)

            setMeasuredDimension(newWidth, newHeight)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val cx = (right - left) / 2f
        val cy = (bottom - top) / 2f

        buttonBorder.layout(0, 0, right - left, bottom - top)
        buttonBackground.layout(0, 0, right - left, bottom - top)

        // For a width of 200, a text width of 100 and a padding of 40, the left edge is 100 - 50 -
        // 20 = 30 and the right edge is 170.
        buttonText.layout(
                (cx - textWidth / 2f).toInt() - textHorizontalPadding / 2,
                (cy - textHeight / 2f).toInt(),
                (cx + textWidth / 2f).toInt() + textHorizontalPadding / 2,
                (cy + textHeight / 2f).toInt())
    }

    fun setText(text: String) {
        buttonText.text = text
    }

    companion object {
        private const val BACKGROUND_ALPHA_PRESSED_STATE = 0.3f
    }
}
