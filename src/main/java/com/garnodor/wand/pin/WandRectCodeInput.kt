/*
 * Draws a fixed-length code entry as a row of maxLength stroked rectangles, one per character,
 * split into groups of groupSize. Gaps are groupOffset between groups and horizontalOffset within
 * a group. The observable properties request layout or redraw when they change. The init block
 * reads overrides from the Wand_CodeInput style, then installs a length filter and two text
 * watchers. onMeasure sizes the view from measureTwoDigitWidth, and onDraw narrows each slot to
 * fit the real width. WandRectCodeInputTextWatcher refills symbolWidths after each edit, and
 * onDraw uses it to centre each character, while the selection is held at the end of the text.
 */
package com.garnodor.wand.pin

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.ui.compat.getColorStateListCompat
import app.context.getColorCompat
import app.context.getColorStateCompat
import app.context.getDimens
import app.ui.text.textSafe
import app.util.observable
import com.garnodor.wand.R
import kotlin.math.ceil
import kotlin.math.min

class WandRectCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.wand_codeInputStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr), CodeInputMarker {

    // Separate paint used only to measure symbol sizes
    private val textMeasurePaint = TextPaint()
    /**
     * Holds the width of each character of the current text, in text order. onDraw reads
     * symbolWidths[index] for every drawn character, so the array must be at least as long as the
     * text. The watcher replaces it after each edit.
     */
    internal var symbolWidths = FloatArray(textSafe.length)
    /**
     * Gap in pixels between slots of the same group. It is part of the measured width, so changing
     * it requests layout.
     */
    public var horizontalOffset: Int by observable(
        context.getDimens(R.dimen.wand_codeInput_horizontal_offset),
        doAfter = { requestLayout() }
    )

    public var verticalOffset: Int by observable(
        context.getDimens(R.dimen.wand_codeInput_vertical_offset),
        doAfter = { requestLayout() }
    )

    /**
     * Gap used instead of horizontalOffset after the last slot of each group, except after the
     * final slot.
     */
    public var groupOffset: Int by observable(
        context.getDimens(R.dimen.wand_codeInput_group_offset),
        doAfter = { requestLayout() }
    )
    /**
     * Sets both the number of slots drawn and the text length limit. Changing it replaces every
     * input filter with a single LengthFilter.
     */
    public var maxLength: Int by observable(DEFAULT_MAX_LENGTH, doAfter = {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.value))
    })

    /**
     * Number of slots per group. Zero or a negative value turns off grouping, so all slots form
     * one group.
     */
    public var groupSize: Int by observable(DEFAULT_GROUP_SIZE, doAfter = { requestLayout() })

    /**
     * Stroke width of the rectangles in pixels. It also raises the text baseline in onDraw and
     * adds to the measured height.
     */
    public var lineStrokeHeight: Int by observable(
        context.getDimens(R.dimen.wand_codeInput_stroke_height),
        doAfter = {
            val newValue = it.value.toFloat()
            strokePaint.strokeWidth = newValue
        }
    )

    public var lineColor: ColorStateList by observable(
        context.getColorStateCompat(R.color.wand_code_input_line_color_selector),
        doAfter = { invalidate() }
    )

    /**
     * Used for both the text and the non-highlighted rectangles when showError is set on an
     * enabled view.
     */
    public var textColorError: Int by observable(
        context.getColorCompat(R.color.wand_common_error),
        doAfter = { invalidate() }
    )

    public var showError: Boolean by observable(false, doAfter = { invalidate() })

    /**
     * Made as a copy of the view's text paint, so setting stroke colour and style here leaves text
     * drawing unchanged.
     */
    internal val strokePaint: Paint = Paint(paint)
    public var codeFilledListener: (String) -> Unit = {}

    /**
     * Each style read falls back to the current property value, so a missing attribute keeps the
     * resource default. Assigning through the properties runs their doAfter hooks.
     */
    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Wand_CodeInput,
            defStyleAttr, R.style.Wand_CodeInput
        )
        horizontalOffset = typedArray.getDimensionPixelSize(
            R.styleable.Wand_CodeInput_wand_codeInput_horizontalOffset,
            horizontalOffset
        )

        verticalOffset = typedArray.getDimensionPixelSize(
            R.styleable.Wand_CodeInput_wand_codeInput_verticalOffset,
            verticalOffset
        )

        groupOffset = typedArray.getDimensionPixelSize(
            R.styleable.Wand_CodeInput_wand_codeInput_groupOffset,
            groupOffset
        )

        lineStrokeHeight = typedArray.getDimensionPixelSize(
            R.styleable.Wand_CodeInput_wand_codeInput_strokeHeight,
            lineStrokeHeight
        )
        // A null result means the attribute is absent, and then the resource colour list is kept.
        lineColor = typedArray.getColorStateListCompat(context, R.styleable.Wand_CodeInput_wand_codeInput_strokeColor)
            ?: lineColor

        textColorError = typedArray.getColor(R.styleable.Wand_CodeInput_wand_codeInput_errorColor, textColorError)
        maxLength = typedArray.getInt(R.styleable.Wand_CodeInput_android_maxLength, maxLength)
        groupSize = typedArray.getInt(R.styleable.Wand_CodeInput_wand_codeInput_groupSize, groupSize)
        typedArray.recycle()

        // Applies the final stroke height directly, so the paint matches lineStrokeHeight after
        // every init assignment.
        strokePaint.strokeWidth = lineStrokeHeight.toFloat()
        // Removes the EditText background so that only the drawn rectangles show.
        setBackgroundResource(0)
        // The measuring paint must share the view's text size, or the measured sizes would not
        // match the drawn text.
        textMeasurePaint.textSize = textSize
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        addTextChangedListener(WandRectCodeInputFilledWatcher(this))
        addTextChangedListener(WandRectCodeInputTextWatcher(this))
        // Turning off long click and the cursor stops the selection menu and the caret from
        // appearing over the drawn slots.
        isLongClickable = false
        isCursorVisible = false
    }

    private fun getLastSymbolIndex() = maxLength - 1
    /**
     * For example, maxLength 6 with groupSize 4 gives ceil(1.5) = 2 groups, and groupSize 0 gives
     * 1 group.
     */
    private fun getNumberOfGroups() =
        if (groupSize <= 0) 1 else ceil(maxLength.toDouble() / groupSize.toDouble()).toInt()

    /**
     * maxLength slots have maxLength - 1 gaps; groups - 1 of them are groupOffset and the rest are
     * horizontalOffset. For example, 6 slots in groups of 3 with groupOffset 16 and
     * horizontalOffset 8 give 1*16 + 4*8 = 48.
     */
    private fun getTotalSpaceBetweenSymbols() =
        (getNumberOfGroups() - 1) * groupOffset +
            (maxLength - 1 - (getNumberOfGroups() - 1)).toFloat() * horizontalOffset

    /**
     * Slot width is recomputed at the start of every onDraw and read only there.
     */
    private var symbolWidth: Float = 0f

    override fun onDraw(canvas: Canvas) {
        // Takes the smaller of the inner width left after the gaps divided by maxLength and
        // measureTwoDigitWidth, so slots shrink to fit but never grow past the measured width. For
        // example, width 300, no padding, gaps 48 and 6 slots give (300 - 48) / 6 = 42.
        symbolWidth = min(
            (width - paddingRight - paddingLeft - getTotalSpaceBetweenSymbols()) / maxLength,
            measureTwoDigitWidth(textMeasurePaint)
        )

        var startX = paddingLeft
        val bottom = height - paddingBottom
        val top = paddingTop
        val textValue = textSafe
        // Uses the error colour when the view is enabled and showError is set; otherwise uses the
        // text colour for the current drawable state.
        if (isEnabled && showError) {
            paint.color = textColorError
        } else {
            paint.color = textColors.getColorForState(drawableState, textColors.defaultColor)
        }
        // A rectangle is drawn for every slot, including empty ones, but text is drawn only for
        // slots that already hold a character.
        repeat(maxLength) { index ->
            updateSymbolColor(index)
            strokePaint.style = Paint.Style.STROKE
            // The rectangle spans exactly its slot, so neighbours stay separated by the gap.
            canvas.drawRect(
                startX.toFloat(),
                top.toFloat(),
                startX + symbolWidth,
                bottom.toFloat(),
                strokePaint
            )
            if (textValue.length > index) {
                // Every character is centred using its own width and sits
                // verticalOffset plus the stroke height above the bottom.
                canvas.drawText(
                    textValue, index, index + 1,
                    startX + symbolWidth / 2 - symbolWidths[index] / 2,
                    (bottom - verticalOffset).toFloat() - lineStrokeHeight,
                    paint
                )
            }
            // startX is an Int, so the slot width is truncated to whole pixels at each step. For
            // example, with groups of 3 and 6 slots, index 2 adds groupOffset and index 5 adds
            // horizontalOffset, which is not used after the loop.
            startX += symbolWidth.toInt() +
                (if ((index < maxLength - 1) && groupSize > 0 && (index + 1) % groupSize == 0) groupOffset else horizontalOffset)

        }
    }

    /**
     * Does not consult the parent's measure specs. Width is maxLength times measureTwoDigitWidth
     * plus all gaps. Height is measureTextHeight plus verticalOffset, stroke height and vertical
     * padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureHeight = measureTextHeight(textMeasurePaint)
        setMeasuredDimension(
            (measureTwoDigitWidth(textMeasurePaint) * maxLength + getTotalSpaceBetweenSymbols()).toInt(),
            (measureHeight + verticalOffset + lineStrokeHeight + paddingBottom + paddingTop).toInt()
        )
    }

    /**
     * Keeps the caret at the end of the text. Any selection other than a collapsed one at the text
     * length is replaced by setSelection, which brings the call back here with matching bounds,
     * and that call reaches super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = textSafe
        if (selStart == text.length && selEnd == text.length) {
            super.onSelectionChanged(selStart, selEnd)
        } else {
            setSelection(text.length, text.length)
        }
    }

    /**
     * Becomes true once the text reaches maxLength; the length filter stops it from going beyond
     * that.
     */
    public val isFull: Boolean get() = textSafe.length == maxLength

    private fun getLineColorForState(state: IntArray) = lineColor.getColorForState(state, lineColor.defaultColor)

    /**
     * Chooses the rectangle colour for one slot. The "next" slot is the one at the text length, or
     * the last slot when the text is full. When the view is enabled and focused, that slot gets
     * the selected-and-enabled line colour, which takes priority over the error colour. Other
     * slots get the error colour if it is shown, else the line colour for the drawable state. For
     * example, with text "12", 6 slots and focus, slot 2 is highlighted.
     */
    private fun updateSymbolColor(index: Int) {
        val isNext = index == textSafe.length || (isFull && index == getLastSymbolIndex())
        val newColor = when {
            isEnabled && isFocused && isNext ->
                getLineColorForState(intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled))
            isEnabled && showError -> textColorError
            else -> getLineColorForState(drawableState)
        }
        strokePaint.color = newColor
    }

    /**
     * Defaults give six slots in two groups of three.
     */
    companion object {
        private const val DEFAULT_MAX_LENGTH = 6
        private const val DEFAULT_GROUP_SIZE = 3
    }
}
