/*
 * Wraps one input in a FrameLayout together with an end-aligned action icon, with a caption row
 * under the frame. A floating label is painted on top of them through CollapsingTextHelperWrapper.
 * The first child that isInputChild accepts is moved into the frame by addView, which builds the
 * label helper and hands it to the subclass hooks; until then the label code does nothing. Focus
 * changes, attachment and refreshState decide whether the label is collapsed or expanded. onLayout
 * computes both label positions from the input's bounds and the frame's top padding.
 */
package app.wand.inputlayout

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garnodor.wand.R
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper
import kotlin.math.ceil

/**
 * Container of one input view (the first child that [isInputChild] accepts) with a floating label
 * drawn above it, an optional checkable action icon at its end and a bottom caption whose colour
 * follows the [InputState]. Subclasses tell how their kind of input holds its hint, when it is
 * empty and where the label goes.
 */
abstract class WandInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each state carries the colour resource used for the caption text.
     */
    enum class InputState(val colorRes: Int) {
        NORMAL(R.color.wand_grey),
        ERROR(R.color.wand_common_error),
        WARNING(R.color.wand_warning),
        SUCCESS(R.color.wand_success)
    }

    /**
     * The frame holds the input and the action icon; it and the caption are the layout's first two
     * rows.
     */
    private val inputFrame = FrameLayout(context)
    private val actionView = ImageView(context)
    private val bottomTextView = TextView(context)

    /**
     * Stays null until an input is attached, and every label step returns early while it is null.
     */
    private var collapsingTextHelper: CollapsingTextHelperWrapper? = null
    /**
     * Kept so that any new expansion change first cancels a running animation.
     */
    private var hintAnimator: ValueAnimator? = null
    private var actionClickListener: ((WandInputLayout) -> Unit)? = null

    /** The caption and state that an error replaced; restoreInputState brings them back. */
    private var restingBottomText: CharSequence? = null
    /**
     * Only non-error states are stored here, so an error never becomes the state it returns to.
     */
    private var restingState = InputState.NORMAL

    /**
     * Set once by addView; later matching children are added as ordinary rows.
     */
    var inputView: View? = null
        private set

    /** Hint colours of the attached input; set by the subclass when the input is attached. */
    var defaultTextColor: ColorStateList? = null

    var inputState: InputState = InputState.NORMAL
        private set

    /**
     * The frame's top padding depends on whether a hint exists, so padding is recomputed on every
     * change.
     */
    var hint: CharSequence? = null
        set(value) {
            field = value
            collapsingTextHelper?.setText(value)
            updateInputFramePadding()
            invalidate()
        }

    /**
     * Mirrored into both the selected and the activated state, so icon selectors keyed on either
     * follow the toggle.
     */
    var actionChecked: Boolean = false
        set(value) {
            field = value
            actionView.isSelected = value
            actionView.isActivated = value
        }

    val hasAction: Boolean
        get() = actionView.drawable != null

    init {
        orientation = VERTICAL
        // LinearLayout skips drawing when it has no background, and the label is painted in draw,
        // so drawing must stay on.
        setWillNotDraw(false)

        actionView.scaleType = ImageView.ScaleType.CENTER
        actionView.visibility = View.GONE
        actionView.setOnClickListener {
            // The toggle happens before the listener runs, so the listener already sees the new
            // checked value.
            actionChecked = !actionChecked
            actionClickListener?.invoke(this)
        }
        // The icon gets a 48 dp square at the frame's end, vertically centred.
        val actionSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        inputFrame.addView(actionView, FrameLayout.LayoutParams(actionSize, actionSize, Gravity.END or Gravity.CENTER_VERTICAL))

        // The caption's pixel size is also used as the collapsed label size when an input is
        // attached.
        bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        bottomTextView.visibility = View.GONE

        // These rows go straight to LinearLayout, frame first and caption below, without passing
        // through the input detection in addView.
        super.addView(inputFrame, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        super.addView(bottomTextView, -1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val a = context.obtainStyledAttributes(attrs, R.styleable.WandInputLayout, defStyleAttr, 0)
        // Before an input is attached the hint setter only stores the value, because there is no
        // helper yet.
        hint = a.getText(R.styleable.WandInputLayout_android_hint)
        // With no input yet, this only makes the icon visible; attachInputView later makes room
        // for it in the input.
        a.getDrawable(R.styleable.WandInputLayout_wand_actionIcon)?.let { setActionIcon(it) }
        actionChecked = a.getBoolean(R.styleable.WandInputLayout_wand_actionChecked, false)
        a.getText(R.styleable.WandInputLayout_wand_bottomText)?.let { setBottomTextAndState(it, InputState.NORMAL) }
        a.recycle()
    }

    // region Subclass hooks
    protected abstract fun onCollapsingTextHelperAttached(view: View, collapsingTextHelper: CollapsingTextHelperWrapper)

    protected abstract fun getHintFromView(view: View): CharSequence?

    protected abstract fun setHintOnView(view: View, charSequence: CharSequence?)

    /** The views inside the input that take focus and follow the layout's enabled state. */
    protected abstract fun findChildViews(view: View): Array<out View?>

    /** Adjusts the bounds of the collapsed label. */
    protected abstract fun getHintPadding(inputView: View, rect: Rect)

    /** Adjusts the bounds the label takes over the input. */
    protected abstract fun getLabelBounds(inputView: View, bounds: Rect)

    protected abstract fun isInputChild(view: View): Boolean

    /** Adjusts the bounds of the expanded label. */
    protected abstract fun layoutHintBounds(inputView: View, rect: Rect)

    protected abstract fun isViewEmpty(view: View): Boolean

    /** Makes room in the input for the action view while it shows. */
    protected abstract fun setHintLabelTarget(inputView: View, actionView: View)

    /** Gives back the room taken by setHintLabelTarget. */
    protected abstract fun setLabelForView(inputView: View, actionView: View)
    // endregion

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Only the first accepted child becomes the input; the layout's own two rows are never
        // taken.
        if (child !== inputFrame && child !== bottomTextView && inputView == null && isInputChild(child)) {
            // Index 0 puts the input under the action icon, so the icon is drawn over it and
            // receives touches first. Only the size is carried over from the given parameters.
            inputFrame.addView(child, 0, FrameLayout.LayoutParams(params))
            attachInputView(child)
        } else {
            super.addView(child, index, params)
        }
    }

    private fun attachInputView(child: View) {
        inputView = child
        val helper = CollapsingTextHelperWrapper(this)
        collapsingTextHelper = helper
        // The collapsed label matches the caption's text size.
        helper.setCollapsedTextSize(bottomTextView.textSize)
        // The input's own hint moves to the label.
        if (hint == null) {
            // An input hint is taken only when the layout has none of its own.
            hint = getHintFromView(child)
        }
        // The input's own hint is cleared so the text does not show twice, once from the input and
        // once as the label.
        setHintOnView(child, null)
        helper.setText(hint)
        // The subclass can set defaultTextColor in this hook, since the colours are applied right
        // after it.
        onCollapsingTextHelperAttached(child, helper)
        defaultTextColor?.let {
            helper.setExpandedTextColor(it)
            helper.setCollapsedTextColor(it)
        }
        if (actionView.visibility == View.VISIBLE) {
            setHintLabelTarget(child, actionView)
        }
        updateInputFramePadding()
        // Attaching snaps the label to its state without animation.
        refreshHintState(false)
    }

    fun setOnActionClickListener(listener: ((WandInputLayout) -> Unit)?) {
        actionClickListener = listener
    }

    fun setActionIcon(icon: android.graphics.drawable.Drawable?) {
        actionView.setImageDrawable(icon)
        // A null icon hides the action view.
        setActionVisible(icon != null)
    }

    var actionViewEnabled: Boolean
        get() = actionView.isEnabled
        set(value) {
            actionView.isEnabled = value
        }

    fun setActionVisible(visible: Boolean) {
        actionView.visibility = if (visible) View.VISIBLE else View.GONE
        // The subclass hooks run on every call, even when visibility does not change.
        inputView?.let { if (visible) setHintLabelTarget(it, actionView) else setLabelForView(it, actionView) }
    }

    fun setBottomTextAndState(text: CharSequence?, state: InputState) {
        // Example: a NORMAL caption "8 chars min", then an ERROR caption "Too short", then
        // restoreInputState brings back "8 chars min" in NORMAL.
        if (state != InputState.ERROR) {
            restingBottomText = text
            restingState = state
        }
        inputState = state
        bottomTextView.text = text
        // An empty or null caption hides the row.
        bottomTextView.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        bottomTextView.setTextColor(ContextCompat.getColor(context, state.colorRes))
        // Lets drawableStateChanged pass the new state to the label helper.
        refreshDrawableState()
    }

    fun setInputState(state: InputState) {
        // Called with a non-error state while an error shows, this makes the error text the
        // resting caption.
        setBottomTextAndState(bottomTextView.text, state)
    }

    /** Clears the caption and the state. */
    fun resetInputState() {
        // NORMAL is a non-error state, so the resting caption is cleared as well.
        setBottomTextAndState(null, InputState.NORMAL)
    }

    /** Ends an error: the caption and state from before it come back. */
    fun restoreInputState() {
        // Has no effect unless the layout is in ERROR.
        if (inputState == InputState.ERROR) {
            setBottomTextAndState(restingBottomText, restingState)
        }
    }

    fun setErrorShown(shown: Boolean) {
        if (shown) {
            // Showing does not change the state; the caption row appears only if it has text.
            bottomTextView.visibility = if (TextUtils.isEmpty(bottomTextView.text)) View.GONE else View.VISIBLE
        } else {
            restoreInputState()
        }
    }

    fun refreshState() {
        // Focus changes refresh the label by themselves, but changes to the input's content are
        // not watched here, so this call re-evaluates the label after them.
        refreshHintState(true)
        refreshDrawableState()
    }

    /** The label collapses above the input while the input has focus or holds a value. */
    fun refreshHintState(animate: Boolean) {
        val helper = collapsingTextHelper ?: return
        val input = inputView ?: return
        val collapsed = hasFocus() || !isViewEmpty(input)
        // A fraction of 1 means collapsed. An empty, unfocused input gives 0, so the label sits
        // inside the input.
        val target = if (collapsed) 1f else 0f
        hintAnimator?.cancel()
        // Animation runs only after layout, when the bounds are known, and only if the label is
        // not already at its target.
        if (animate && isLaidOut && helper.expansionFraction != target) {
            hintAnimator = ValueAnimator.ofFloat(helper.expansionFraction, target).apply {
                duration = ANIMATION_DURATION
                addUpdateListener {
                    helper.setExpansionFraction(it.animatedValue as Float)
                    invalidate()
                }
                start()
            }
        } else {
            helper.setExpansionFraction(target)
            invalidate()
        }
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        // super runs first so that hasFocus already reflects the new focus.
        super.requestChildFocus(child, focused)
        refreshHintState(true)
    }

    override fun clearChildFocus(child: View?) {
        super.clearChildFocus(child)
        refreshHintState(true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        actionView.isEnabled = enabled
        inputView?.let { input ->
            input.isEnabled = enabled
            // Inner focusable views named by the subclass follow the enabled state together with
            // the input.
            findChildViews(input).forEach { it?.isEnabled = enabled }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val helper = collapsingTextHelper ?: return
        val input = inputView ?: return
        // The input is a child of the frame, so adding the frame's offsets gives its bounds in
        // this layout's coordinates.
        val bounds = Rect(
            inputFrame.left + input.left,
            inputFrame.top + input.top,
            inputFrame.left + input.right,
            inputFrame.top + input.bottom
        )
        getLabelBounds(input, bounds)

        val expanded = Rect(bounds)
        layoutHintBounds(input, expanded)
        helper.setExpandedBounds(expanded.left, expanded.top, expanded.right, expanded.bottom)

        // The collapsed label takes the strip that the frame's top padding leaves above the input.
        val collapsed = Rect(bounds.left, inputFrame.top, bounds.right, inputFrame.top + inputFrame.paddingTop)
        getHintPadding(input, collapsed)
        helper.setCollapsedBounds(collapsed.left, collapsed.top, collapsed.right, collapsed.bottom)
        // Recalculates only after both the expanded and collapsed bounds are set.
        helper.recalculate()
    }

    override fun draw(canvas: Canvas) {
        // The label is drawn after the children, so it appears over the input.
        super.draw(canvas)
        if (hint != null) {
            collapsingTextHelper?.draw(canvas)
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // A true result means the label's colours changed for the new state, so a redraw is
        // needed.
        if (collapsingTextHelper?.setState(drawableState) == true) {
            invalidate()
        }
    }

    private fun updateInputFramePadding() {
        val helper = collapsingTextHelper
        // Example: a 24 px collapsed text gives ceil(28.8) = 29 px of top padding; with no hint or
        // no helper the padding is 0.
        val top = if (helper != null && hint != null) ceil(helper.getCollapsedTextSize() * 1.2f).toInt() else 0
        // Padding is set only when it changes, which avoids a needless relayout.
        if (inputFrame.paddingTop != top) {
            inputFrame.setPadding(inputFrame.paddingLeft, top, inputFrame.paddingRight, inputFrame.paddingBottom)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = SavedState(super.onSaveInstanceState())
        // Only the checked state is saved; the caption, input state and hint are not.
        state.actionChecked = actionChecked
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State that this class did not write goes to super unchanged.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        actionChecked = state.actionChecked
    }

    internal class SavedState : BaseSavedState {
        var actionChecked = false

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel) : super(source) {
            // Reads back after the super state in the same order writeToParcel wrote it, with 1
            // standing for checked.
            actionChecked = source.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (actionChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel) = SavedState(source)
                override fun newArray(size: Int) = arrayOfNulls<SavedState?>(size)
            }
        }
    }

    private companion object {
        /**
         * Duration in milliseconds of the label's collapse and expand animation.
         */
        const val ANIMATION_DURATION = 150L
    }
}
