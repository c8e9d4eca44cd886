/*
 * Keyboard key view that shows a text label and can draw an icon centered over it. It picks
 * between a regular and a small text appearance by label length, and each appearance also sets
 * uniform auto-sizing. The icon is registered as a drawable callback and kept in sync with the
 * view's state. Clicks go to an internal listener set in init, while setOnClickListener only
 * records the caller's listener.
 */
package com.garnodor.wand.pin.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import app.context.dpToPx
import app.ui.text.setTextAppearanceCompat
import com.garnodor.wand.R as WandR

/**
 * A button used in a keyboard.
 */
class WandKeyboardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = WandR.attr.wand_keyboardButtonStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * An icon drawn centered over the view.
     */
    var icon: Drawable? = null
        set(value) {
            if (value != null) {
                val drawable = DrawableCompat.wrap(value)
                drawable.mutate()
                DrawableCompat.setTint(drawable, currentTextColor)
            }
            // Setting the same instance again does nothing. Detaching a replaced icon's callback
            // and unscheduling it stops it from redrawing or animating this view.
            if (field !== value) {
                field?.let {
                    it.callback = null
                    unscheduleDrawable(it)
                }
                field = value
                if (value != null) {
                    // This view becomes the callback so the icon can request redraws, which
                    // verifyDrawable must accept.
                    value.callback = this
                    if (value.isStateful) {
                        value.state = drawableState
                    }
                }
                invalidate()
            }
        }

    /**
     * Fraction of the appearance's text size used as the auto-size minimum, e.g. 20 px gives 12
     * px.
     */
    private val textSizeRatio = 0.6
    private val textSizeAttrs = intArrayOf(android.R.attr.textSize)
    private val granularity = context.dpToPx(1f)

    @StyleRes
    private var textAppearanceRes = 0

    @StyleRes
    private var textAppearanceSmallRes = 0

    internal var clickListener: View.OnClickListener? = null
        private set

    /**
     * Appearances are read only when attributes are passed, so a button built purely in code gets
     * neither.
     */
    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, WandR.styleable.Wand_KeyboardButtonView, WandR.attr.wand_keyboardButtonStyle, 0
            )
            textAppearanceRes = array.getResourceId(
                WandR.styleable.Wand_KeyboardButtonView_android_textAppearance, 0
            )
            textAppearanceSmallRes = array.getResourceId(
                WandR.styleable.Wand_KeyboardButtonView_android_textAppearanceSmall, 0
            )
            applyTextAppearance(textAppearanceRes, textAppearanceSmallRes)
            array.recycle()
        }
        isSoundEffectsEnabled = true
        // Bypasses the overridden setOnClickListener
        super.setOnClickListener(ButtonClickListener(this))
    }

    /**
     * Text may shrink from size down to the truncated ratio in 1 dp steps, e.g. 27 px gives a
     * range from 16 to 27 px.
     */
    private fun setAutoTextSize(size: Int) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            (size * textSizeRatio).toInt(),
            size,
            granularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }

    /**
     * The icon is drawn after the text so it sits on top. A -1 intrinsic dimension means the icon
     * has no fixed size, so it fills the view in that axis.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        icon?.let {
            var iconWidth = it.intrinsicWidth
            var iconHeight = it.intrinsicHeight
            val viewWidth = width
            val viewHeight = height
            if (iconWidth == -1) iconWidth = viewWidth
            if (iconHeight == -1) iconHeight = viewHeight
            // For a 100x60 view and a 24x24 icon, the bounds are 38,18 to 62,42. A larger icon
            // gets negative offsets and stays centered.
            val left = (viewWidth - iconWidth) / 2
            val top = (viewHeight - iconHeight) / 2
            it.setBounds(left, top, iconWidth + left, iconHeight + top)
            it.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // This keeps pressed or focused looks on the icon matching the view.
        icon?.let {
            if (it.isStateful) {
                it.state = drawableState
            }
        }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        // Only stores the listener; the one set on the view in init stays
        clickListener = listener
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // A one-character label prefers the regular appearance and a longer one prefers the small
        // one. Null text leaves the appearance unchanged.
        if (text != null) {
            if (text.length == 1) applyTextAppearance(textAppearanceRes, textAppearanceSmallRes)
            else applyTextAppearance(textAppearanceSmallRes, textAppearanceRes)
        }
    }

    /**
     * Accepting the icon lets its invalidation and scheduling calls take effect on this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who == icon
    }

    private fun applyTextAppearance(@StyleRes first: Int, @StyleRes second: Int) {
        // This uses the first non-zero id. If both are 0, neither appearance nor auto-size is
        // touched.
        val select = if (first > 0) first else second
        if (select > 0) {
            setTextAppearanceCompat(select)
            setAutoTextSize(resolveTextSize(select))
        }
    }

    /**
     * Returns 0 when the style defines no textSize.
     */
    private fun resolveTextSize(@StyleRes resId: Int): Int {
        val array = context.obtainStyledAttributes(resId, textSizeAttrs)
        val textSize = array.getDimensionPixelSize(0, 0)
        array.recycle()
        return textSize
    }
}
