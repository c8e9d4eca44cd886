/*
 * Shows a PIN as a row of square indicator views, one plain child View per expected digit, each
 * with a TransitionDrawable background that fades between empty and filled. Entered characters
 * live in a StringBuilder. appendDigit, deleteLastDigit, clearDigits and setDigits change that
 * buffer, then repaint only the affected indexes through updateDigitViews. Changing digitsCount or
 * the background rebuilds every child. When a call that can notify leaves the buffer at least
 * digitsCount long, the listener gets the whole string. Only this view's own saved state carries
 * the digits, and its children save nothing.
 */
package com.garnodor.wand.pin

import android.graphics.drawable.TransitionDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import app.context.dpToPx
import com.garnodor.wand.R.attr as AttrIds
import app.res.DrawableIds
import com.garnodor.wand.R.styleable as Styleable
import android.content.Context
import kotlin.math.max
import kotlin.math.min

class WandPinDigitsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_pinDigitsViewStyle
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * appendDigit checks only the length before appending, so a multi-character argument can push
     * the buffer past digitsCount. updateDigitViews clips its indexes to digitsCount.
     */
    private val digits: StringBuilder = StringBuilder()

    private var animationDuration: Int = resources.getInteger(android.R.integer.config_shortAnimTime)

    /**
     * The listener is invoked with the PIN string as its receiver.
     */
    private var onPinEnteredListener: (String.() -> Unit)? = null

    /**
     * Equal values are ignored. Any other value rebuilds the children and repaints them from the
     * current buffer without animation.
     */
    var digitsCount: Int = 0
        set(value) {
            if (value == field) return
            field = value
            refreshDigits()
        }

    /**
     * Setting the default id again is a no-op, so init only rebuilds the children when the styled
     * attribute names a different drawable.
     */
    private var digitBackgroundResource: Int = DrawableIds.wand_digit_circle_pin
        set(value) {
            if (value == field) return
            field = value
            refreshDigits()
        }

    /**
     * This is the minimum gap used when measuring. onLayout recomputes the real gap so the row
     * fills the full width.
     */
    private var digitSpacing: Int = resources.dpToPx(16f)

    init {
        // Without attrs, digitsCount stays 0, so no children exist and nothing is drawn until it
        // is set.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, Styleable.Wand_PinDigitsView, defStyleAttr, 0)

            digitsCount = array.getInt(Styleable.Wand_PinDigitsView_wand_digitsCount, 4)

            digitBackgroundResource = array.getResourceId(Styleable.Wand_PinDigitsView_wand_digitBackground, DrawableIds.wand_digit_circle_pin)

            array.recycle()
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // If the superclass returns null, nothing is saved and the digits are not restored.
        return superState?.let { DigitsSavedState(it, digits.toString()) }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast assumes the state came from onSaveInstanceState above.
        val savedState = state as DigitsSavedState
        super.onRestoreInstanceState(savedState.superState)
        // Restoring neither animates nor fires the listener, even when the restored PIN is
        // complete.
        replaceDigits(savedState.digits, notify = false)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Children are not frozen or thawed individually. Their look is rebuilt from the restored
        // digits instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Children are always square. For example, 4 digits with a 48px gap, an EXACTLY 600px width,
     * an AT_MOST 400px height and no padding gives childWidth (600-144)/4=114, childHeight 400,
     * childSize 114, and a measured height of 114.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (digitsCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // An unspecified width leaves no room for children, so childSize becomes 0.
        var desiredWidth = if (widthMode == MeasureSpec.UNSPECIFIED) {
            (digitsCount - 1) * digitSpacing + paddingLeft + paddingRight
        } else {
            widthSize
        }

        // An unspecified height also makes childSize 0, whatever the width is.
        var desiredHeight = if (heightMode == MeasureSpec.UNSPECIFIED) {
            paddingTop + paddingBottom
        } else {
            heightSize
        }

        val childWidth = max(
            0,
            (desiredWidth - (digitsCount - 1) * digitSpacing - paddingLeft - paddingRight) / digitsCount
        )
        val childHeight = max(0, desiredHeight - paddingTop - paddingBottom)
        val childSize = min(childWidth, childHeight)
        val childMeasureSpec = MeasureSpec.makeMeasureSpec(childSize, MeasureSpec.EXACTLY)

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.measure(childMeasureSpec, childMeasureSpec)
        }

        // AT_MOST shrinks the width to wrap the square children plus the minimum gaps.
        if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = childSize * digitsCount + (digitsCount - 1) * digitSpacing + paddingLeft + paddingRight
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            desiredHeight = childSize + paddingTop + paddingBottom
        }

        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (digitsCount <= 0) return

        val availableWidth = max(0, r - l - paddingLeft - paddingRight)
        val availableHeight = max(0, b - t - paddingTop - paddingBottom)

        // Sizes are recomputed from the final bounds. For example, a 600x100 area with 4 digits
        // gives childSize 114, undoubleSize 100, and a spacing of (600-400)/3=66, so the row spans
        // the full width.
        val childSize = max(0, (availableWidth - (digitsCount - 1) * digitSpacing) / digitsCount)
        val undoubleSize = min(childSize, availableHeight)

        // A single digit gets no gap and sits at the left padding edge rather than being centred
        // horizontally.
        val spacing = if (digitsCount > 1) (availableWidth - undoubleSize * digitsCount) / (digitsCount - 1) else 0

        // Children are centred vertically within the padded area.
        val childTop = paddingTop + (availableHeight - undoubleSize) / 2
        val childBottom = childTop + undoubleSize
        var childLeft = paddingLeft

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childRight = childLeft + undoubleSize

            child.layout(childLeft, childTop, childRight, childBottom)

            childLeft = childRight + spacing
        }
    }

    fun getDigits(): String = digits.toString()

    fun setDigits(digits: String) {
        replaceDigits(digits, notify = true)
    }

    fun deleteLastDigit() {
        if (digits.isEmpty()) return
        digits.delete(digits.length - 1, digits.length)

        // Only the slot just vacated needs repainting.
        updateDigitViews(digits.length, 1, animate = true)
    }

    fun setOnPinEnteredListener(listener: (String.() -> Unit)?) {
        onPinEnteredListener = listener
    }

    fun appendDigit(digit: String) {
        // A full PIN silently ignores further input, so the listener fires once per fill.
        if (digits.length >= digitsCount) return

        val digitStart = digits.length

        digits.append(digit)

        updateDigitViews(digitStart, digit.length, animate = true)

        notifyPinEntered()
    }

    fun clearDigits() {
        if (digits.isEmpty()) return

        val deletedDigitsCount = digits.length

        digits.delete(0, digits.length)

        // The range is capped because the buffer may have held more characters than there are
        // slots.
        updateDigitViews(0, min(digitsCount, deletedDigitsCount), animate = true)
    }

    private fun updateDigitViews(start: Int, length: Int, animate: Boolean) {
        // For example, start 2, length 1 and 4 digits gives indexes 2 until 3. The whole loop
        // stops at the first index with no child.
        val updatingDigitsRange = start until min(digitsCount, length + start)

        for (i in updatingDigitsRange) {
            val digitView = getDigitView(i) ?: return

            // Fill state comes from the current buffer length, so one routine serves appending,
            // deleting and clearing.
            val filled = i < digits.length

            if (animate) {
                animateDigitView(digitView, filled)
            } else {
                animateDigitView(digitView, filled, duration = 0)
            }
        }
    }

    private fun getDigitView(i: Int): View? {
        val lastIndex = childCount - 1
        return if (i < 0 || lastIndex < i) null else getChildAt(i)
    }

    private fun notifyPinEntered() {
        if (digitsCount <= 0) return
        if (digits.length < digitsCount) return

        onPinEnteredListener?.invoke(digits.toString())
    }

    private fun animateDigitView(digitView: View, filled: Boolean) {
        animateDigitView(digitView, filled, animationDuration)
    }

    private fun animateDigitView(digitView: View, filled: Boolean, duration: Int) {
        // The background must be a TransitionDrawable, or the cast throws. The tag records the
        // drawable's state: null means empty.
        val digitDrawable = digitView.background as TransitionDrawable
        val filledTag = if (digitView.tag != null) digitView.tag as Boolean else false

        when {
            filled && !filledTag -> {
                // The transition runs only when the state changes, so repeated updates don't
                // replay it. A duration of 0 jumps straight to the end state.
                digitDrawable.startTransition(duration)
                digitView.tag = true
            }

            !filled && filledTag -> {
                digitDrawable.reverseTransition(duration)
                digitView.tag = false
            }
        }
    }

    private fun replaceDigits(digits: String, notify: Boolean) {
        this.digits.replace(0, this.digits.length, digits)
        // Keep at most digitsCount digits
        this.digits.delete(min(this.digits.length, digitsCount), this.digits.length)

        // Every slot is repainted instantly, because any of them may have changed.
        updateDigitViews(0, digitsCount, animate = false)

        if (notify) {
            notifyPinEntered()
        }
    }

    private fun refreshDigits() {
        createDigitViews()
        updateDigitViews(0, digitsCount, animate = false)
    }

    private fun createDigitViews() {
        // Fresh views have no tag, so they all start empty.
        removeAllViews()

        for (i in 0 until digitsCount) {
            val view = View(context)
            view.setBackgroundResource(digitBackgroundResource)
            addView(view)
        }
    }

    class DigitsSavedState : BaseSavedState {

        constructor(superState: Parcelable, digits: String)
            : super(superState) {
            this.digits = digits
        }

        internal constructor(source: Parcel) : super(source) {
            // Fields are read in the same order writeToParcel writes them: the superclass state
            // first, then the digits string.
            digits = source.readString()!!
        }

        val digits: String

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(digits)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DigitsSavedState> = object : Parcelable.Creator<DigitsSavedState> {
                override fun createFromParcel(source: Parcel): DigitsSavedState = DigitsSavedState(source)

                override fun newArray(size: Int): Array<DigitsSavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object
}
