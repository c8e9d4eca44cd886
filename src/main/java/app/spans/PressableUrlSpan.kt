/*
 * Styles a link from its pressed flag, which setPressed stores. A color of 0 leaves that part of
 * the paint as URLSpan set it, while the underline always follows the constructor flag.
 */
package app.spans

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A [URLSpan] that optionally supports text and background colors when the associated text is pressed.
 */
internal open class PressableUrlSpan(
    url: String,
    private val bgColor: Int,
    private val linkColor: Int,
    private val pressedTextColor: Int,
    private var underline: Boolean
) : URLSpan(url), Pressable {

    private var pressed = false

    open val isPressed: Boolean
        get() = pressed

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline

        if (linkColor != 0) {
            ds.linkColor = linkColor
        }

        if (pressedTextColor != 0) {
            // Unpressed text falls back to ds.linkColor, which the step above may have just
            // replaced.
            ds.color = if (isPressed) pressedTextColor else ds.linkColor
        }

        if (bgColor != 0) {
            // Released text gets bgColor 0, so no highlight stays after a press.
            ds.bgColor = if (isPressed) bgColor else 0
        }
    }

    override fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }
}
