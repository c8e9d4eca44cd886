/*
 * A numeric keypad that inflates rows of WandKeyboardButton views and identifies each button by a
 * string tag, which KeyType turns into a digit or a control key. Construction reads style
 * attributes, sets the dividers, inflates the rows and binds every button's label, touch listener
 * and click listener. A click goes through KeyClickListener to the KeyboardListener: the three
 * control keys reach their own callbacks and digits reach onCharKey. The control settings are kept
 * in fields so that rebindAllButtons can apply them again when the repeat mode changes. Being
 * attached, gaining focus or becoming visible schedules hideKeyboard right away and again 500 ms
 * later.
 */
package com.garnodor.wand.pin.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import app.context.getDrawableCompat
import app.shimmer.hideKeyboard
import app.shimmer.invisible
import app.shimmer.visible
import com.garnodor.wand.R

public class WandNumericKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.wand_numericKeyboardStyle
) : LinearLayout(context, attrs, defStyleAttr) {

    public interface KeyboardListener {

        public fun onCharKey(char: Char)
        public fun onCtrlLeft()
        public fun onCtrlMiddle()
        public fun onCtrlRight()

        /**
         * Delegates to insertString with a one-character string.
         */
        public fun EditText.insertChar(char: Char) {
            insertString(char.toString())
        }

        public fun EditText.insertString(string: String) {
            // A selection index can be -1 when there is no cursor, so both ends are clamped to 0.
            val start = maxOf(selectionStart, 0)
            val end = maxOf(selectionEnd, 0)
            // min and max put a backwards selection in order; for example start 5 and end 2
            // replaces range 2..5 with the string.
            text.replace(minOf(start, end), maxOf(start, end), string, 0, string.length)
        }
    }

    /**
     * Key of a keyboard button, matched by the button's tag.
     */
    public enum class KeyType(public val tag: String, public val value: Char?) {

        UNKNOWN("", null),

        B1("B1", '1'),
        B2("B2", '2'),
        B3("B3", '3'),

        B4("B4", '4'),
        B5("B5", '5'),
        B6("B6", '6'),

        B7("B7", '7'),
        B8("B8", '8'),
        B9("B9", '9'),

        B0("B0", '0'),

        CTRL_LEFT("CTRL_LEFT", 'C'),
        CTRL_MIDDLE("CTRL_MIDDLE", '.'),
        CTRL_RIGHT("CTRL_RIGHT", '<');

        public companion object {
            /**
             * Matching ignores case and takes the first match in declaration order. A non-String
             * tag becomes null, which matches no tag, so it falls through to UNKNOWN.
             */
            public fun fromTag(tag: Any?): KeyType {
                (KeyType.values().firstOrNull { it.tag.equals(tag as? String, true) }?.let {
                    return it
                })
                return UNKNOWN
            }
        }
    }

    public class ButtonSettings(
        public val key: KeyType? = null,
        public val text: String? = null,
        public val icon: Drawable? = null
    )

    /**
     * Kept as a field so that scheduleRefresh posts the same action each time.
     */
    private val invalidateAction: () -> Unit = { hideKeyboard() }
    private var listener: KeyboardListener? = null
    /**
     * Stays true only when there are no attrs; when attrs are given, the styled default below is
     * false.
     */
    private var repeatOnHold = true
    private var dividerHorizontal: Drawable? = null
    private var dividerVertical: Drawable? = null

    private var ctrlLeftSettings = ButtonSettings()
    /**
     * Its key is B0, so binding retags the middle control "B0" and a click on it delivers '0' to
     * onCharKey instead of onCtrlMiddle.
     */
    private var ctrlMiddleSettings = ButtonSettings(KeyType.B0)
    private var ctrlRightSettings: ButtonSettings? = null

    init {
        // The right control gets only an icon and keeps its layout tag, so it stays CTRL_RIGHT.
        ctrlRightSettings = ButtonSettings(icon = context.getDrawableCompat(R.drawable.wand_ic_button_backspace))
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs, R.styleable.Wand_NumericKeyboardView,
                defStyleAttr, 0
            ).apply {
                repeatOnHold = getBoolean(R.styleable.Wand_NumericKeyboardView_wand_isRepeatOnHold, false)
                dividerHorizontal = getDrawable(R.styleable.Wand_NumericKeyboardView_android_dividerHorizontal)
                dividerVertical = getDrawable(R.styleable.Wand_NumericKeyboardView_android_dividerVertical)
            }.recycle()
        }

        orientation = VERTICAL
        // The horizontal divider separates the rows, and the vertical divider set below separates
        // the buttons inside each row; both need the inflated rows to exist first.
        dividerDrawable = dividerHorizontal
        showDividers = SHOW_DIVIDER_MIDDLE

        LayoutInflater.from(context).inflate(R.layout.wand_numeric_keyboard_buttons, this)

        findViewById<LinearLayout>(R.id.row1).setDividerVertical()
        findViewById<LinearLayout>(R.id.row2).setDividerVertical()
        findViewById<LinearLayout>(R.id.row3).setDividerVertical()
        findViewById<LinearLayout>(R.id.row4).setDividerVertical()

        // Property initializers have already run at this point, so the control settings fields are
        // set before the buttons are bound.
        rebindAllButtons()
    }

    private fun LinearLayout.setDividerVertical() {
        dividerDrawable = dividerVertical
        showDividers = SHOW_DIVIDER_MIDDLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleRefresh()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) scheduleRefresh()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) scheduleRefresh()
    }

    /**
     * Enables the direct children, and also every tagged button at any depth through
     * forEachButton.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (index in 0 until childCount) {
            getChildAt(index).isEnabled = enabled
        }
        forEachButton(this, null) { it.isEnabled = enabled }
    }

    public fun setListener(listener: KeyboardListener) {
        this.listener = listener
    }

    public fun setRepeatOnHold(repeatOnHold: Boolean) {
        // Returns early when nothing changes, so touch listeners are replaced only when the mode
        // really flips.
        if (repeatOnHold == this.repeatOnHold) return
        this.repeatOnHold = repeatOnHold
        rebindAllButtons()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        scheduleRefresh()
    }


    public fun setupLeftCtrl(settings: ButtonSettings) {
        this.ctrlLeftSettings = settings
        // Finds the button by id rather than by tag, so it still works after an earlier bind has
        // changed the tag.
        val button = findViewById<WandKeyboardButton>(R.id.ctrlLeft)
        button.bindButton(ctrlLeftSettings)
    }

    public fun setupMiddleCtrl(settings: ButtonSettings) {
        this.ctrlMiddleSettings = settings
        findViewById<WandKeyboardButton>(R.id.ctrlMiddle)
            .bindButton(ctrlMiddleSettings)
    }

    public fun setupRightCtrl(settings: ButtonSettings) {
        this.ctrlRightSettings = settings
        findViewById<WandKeyboardButton>(R.id.ctrlRight)
            .bindButton(ctrlRightSettings)
    }

    /**
     * Shows the left control button or makes it invisible.
     *
     * @param visible True = SHOWN, False = INVISIBLE
     */
    public fun setCtrlLeftShown(visible: Boolean) {
        if (visible) {
            findViewById<WandKeyboardButton>(R.id.ctrlLeft).visible()
        } else {
            findViewById<WandKeyboardButton>(R.id.ctrlLeft).invisible()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun WandKeyboardButton.bindButton(settings: ButtonSettings? = null) {
        // A non-null key replaces the button's tag, which decides what clicks send from then on.
        settings?.key?.let { tag = it.tag }

        val icon = settings?.icon
        val text = settings?.text

        // An icon wins over text, and text wins over the tag's value; a button tagged "B7" with no
        // settings shows "7".
        if (icon == null) {
            this.icon = null
            if (text == null) {
                setText(KeyType.fromTag(tag).value.toString())
            } else {
                setText(text)
            }
        } else {
            this.icon = icon
            setText(null)
        }

        // Each button gets its own RepeatTouchListener so that each tracks its own held view.
        // Passing null removes a listener left from an earlier bind.
        setOnTouchListener(if (repeatOnHold) RepeatTouchListener() else null)
        isHapticFeedbackEnabled = true
        // With repeat on, RepeatTouchListener consumes the touch and calls performClick, so every
        // press and repeat still reaches KeyClickListener.
        setOnClickListener(KeyClickListener())
    }

    // Rebinds every button, using the control settings for the control buttons
    private fun rebindAllButtons() {
        forEachButton(this, null) {
            when (KeyType.fromTag(it.tag)) {
                KeyType.CTRL_LEFT -> it.bindButton(ctrlLeftSettings)
                KeyType.CTRL_MIDDLE -> it.bindButton(ctrlMiddleSettings)
                KeyType.CTRL_RIGHT -> it.bindButton(ctrlRightSettings)
                else -> it.bindButton()
            }
        }
    }

    /**
     * Walks the view tree depth-first and visits only WandKeyboardButtons with a String tag. A
     * null tags set means no filter. The walk does not descend into buttons.
     */
    private fun forEachButton(
        parent: ViewGroup,
        tags: HashSet<KeyType>? = null,
        callback: (WandKeyboardButton) -> Unit
    ) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (child is WandKeyboardButton) {
                val tag = child.tag
                if (tag is String && (tags == null || tags.contains(KeyType.fromTag(tag)))) {
                    callback(child)
                }
            } else if (child is ViewGroup) {
                forEachButton(child, tags, callback)
            }
        }
    }

    private fun scheduleRefresh() {
        // Skipped in the layout editor preview, and acts only while this view itself is VISIBLE.
        if (isInEditMode) return
        if (visibility == View.VISIBLE) {
            // View.getHandler is null while the view is detached, so a new Handler on the calling
            // thread's looper is used instead.
            hideKeyboard()
            (handler ?: Handler()).postDelayed(invalidateAction, 500)
        }
    }

    private inner class KeyClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

            val type = KeyType.fromTag(v.tag)
            // Copied into a local so the null check smart-casts the mutable field.
            val listener = listener

            if (listener == null) return

            when (type) {
                KeyType.CTRL_LEFT -> listener.onCtrlLeft()
                KeyType.CTRL_RIGHT -> listener.onCtrlRight()
                KeyType.CTRL_MIDDLE -> listener.onCtrlMiddle()
                else -> type.value?.also(listener::onCharKey)
            }
        }
    }
}
