/*
 * Draws a fixed-length code entry field as a row of underlined slots, one per character, split
 * into groups with a wider gap between groups. Layout properties such as the offsets, the length
 * and the group size re-run layout when changed, while the error colour and error flag only
 * redraw. After each edit, a text watcher measures each character's width again and calls
 * codeFilledListener once the text reaches maxLength. onMeasure and onDraw both use
 * totalSpaceBetweenSymbols, so the measured width and the drawn gaps follow the same grouping. The
 * selection is pinned to the end of the text, so input only appends at the end or deletes from it.
 */
package com.garnodor.wand.pin

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.context.getColorCompat
import app.context.getDimens
import app.context.getColorStateCompat
import com.garnodor.wand.R.attr as AttrIds
import com.garnodor.wand.R.color as Colors
import com.garnodor.wand.R.dimen as Dimen
import com.garnodor.wand.R.style as StyleIds
import com.garnodor.wand.R.styleable as Styleable
import app.ui.compat.getColorStateListCompat
import app.ui.text.textSafe
import app.util.observable
import kotlin.math.ceil
import kotlin.math.min

/**
 * defStyleAttr defaults to the wand code-input theme attribute, and init falls back to the
 * Wand_CodeInput style when the theme supplies none.
 */
class WandCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_codeInputStyle
) : AppCompatEditText(context, attrs, defStyleAttr), CodeInputMarker {

    var horizontalOffset by observable(
        context.getDimens(Dimen.wand_codeInput_horizontal_offset)
    ) { requestLayout() }

    var verticalOffset by observable(
        context.getDimens(Dimen.wand_codeInput_vertical_offset)
    ) { requestLayout() }

    var groupOffset by observable(
        context.getDimens(Dimen.wand_codeInput_group_offset)
    ) { requestLayout() }

    var maxLength: Int by observable(
        6
    ) {
        // Drops any existing LengthFilter but keeps the other filters, then appends one for the
        // new length, so the text cannot grow past maxLength.
        filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(maxLength)
        requestLayout()
    }

    var groupSize by observable(
        3
    ) { requestLayout() }

    var lineStrokeHeight: Int by observable(
        context.getDimens(Dimen.wand_codeInput_stroke_height)
    ) {
        // linePaint keeps its own stroke width, so it is updated here as well as triggering a new
        // layout.
        linePaint.strokeWidth = lineStrokeHeight.toFloat()
        requestLayout()
    }

    var lineColor: ColorStateList by observable(
        context.getColorStateCompat(Colors.wand_code_input_line_color_selector)
    ) { requestLayout() }

    var textColorError by observable(
        context.getColorCompat(Colors.wand_common_error)
    ) { invalidate() }

    var codeFilledListener: (String) -> Unit = NoOpStringListener

    var showError by observable(
        false
    ) { invalidate() }

    private val textPaint: TextPaint = TextPaint()

    /**
     * Holds the advance width of each entered character, refreshed after every edit and used to
     * centre each glyph in its slot.
     */
    internal var symbolWidths: FloatArray = FloatArray(textSafe.length)
    private var symbolWidth: Float = 0f
    /**
     * Copied from the view's paint and then recoloured for each slot while drawing.
     */
    internal var linePaint: Paint = Paint(paint)

    val isFull: Boolean
        get() = textSafe.length == maxLength

    private val numberOfGroups: Int
        get() = if (groupSize <= 0) 1 else ceil(maxLength.toDouble() / groupSize.toDouble()).toInt()

    private val lastSymbolIndex: Int
        get() = maxLength - 1

    /**
     * Sums the maxLength - 1 gaps between slots, where numberOfGroups - 1 of them are groupOffset
     * and the rest are horizontalOffset. With lengths 6 and 3 that is 1 group gap plus 4 normal
     * gaps, the same gaps onDraw adds.
     */
    private val totalSpaceBetweenSymbols: Float
        get() =
            (numberOfGroups - 1) * groupOffset + (maxLength - 1 - (numberOfGroups - 1) * 1).toFloat() * horizontalOffset

    init {
        // Each attribute falls back to the current property value, so the resource defaults above
        // hold when an attribute is absent, and assigning through the properties also runs their
        // change blocks.
        context.theme.obtainStyledAttributes(attrs, Styleable.Wand_CodeInput, defStyleAttr, StyleIds.Wand_CodeInput)
            .apply {
                horizontalOffset = getDimensionPixelSize(
                    Styleable.Wand_CodeInput_wand_codeInput_horizontalOffset, horizontalOffset
                )
                verticalOffset = getDimensionPixelSize(
                    Styleable.Wand_CodeInput_wand_codeInput_verticalOffset, verticalOffset
                )
                groupOffset =
                    getDimensionPixelSize(Styleable.Wand_CodeInput_wand_codeInput_groupOffset, groupOffset)
                lineStrokeHeight = getDimensionPixelSize(
                    Styleable.Wand_CodeInput_wand_codeInput_strokeHeight, lineStrokeHeight
                )
                // A missing colour state list keeps the resource default.
                lineColor = getColorStateListCompat(context, Styleable.Wand_CodeInput_wand_codeInput_strokeColor)
                    ?: lineColor
                textColorError =
                    getColor(Styleable.Wand_CodeInput_wand_codeInput_errorColor, textColorError)
                maxLength = getInt(Styleable.Wand_CodeInput_android_maxLength, maxLength)
                groupSize =
                    getInt(Styleable.Wand_CodeInput_wand_codeInput_groupSize, groupSize)
            }
            .recycle()
        linePaint.strokeWidth = lineStrokeHeight.toFloat()
        // Removes the EditText background so only the drawn slot lines show.
        setBackgroundResource(0)
        with(textPaint) {
            // textPaint copies the view's text size only here and is used for measuring, while the
            // view's own paint draws the text.
            textSize = this@WandCodeInput.textSize
        }
        // Replaces every input filter with a single length filter.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                symbolWidths = FloatArray(textSafe.length).apply {
                    textPaint.getTextWidths(textSafe, 0, textSafe.length, this)
                }
                updateColorAt(textSafe.length)
                updateColorAt(lastSymbolIndex)
                // Fires on every edit that leaves the text exactly maxLength long, not only the
                // first such edit.
                if (isFull) {
                    codeFilledListener(textSafe.toString())
                }
            }
        })
        addTextChangedListener(WandCodeInputTextWatcher(this))
        // With no long-press menu, no visible cursor and no suggestions, the field behaves as a
        // row of slots rather than as free text.
        isLongClickable = false
        isCursorVisible = false
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    private fun getStateColor(states: IntArray): Int =
        lineColor.getColorForState(states, lineColor.defaultColor)

    // the line under the next symbol to enter (or the last one once full) is highlighted
    private fun updateColorAt(index: Int) {
        // With maxLength 6, the text "123" marks slot 3 active. The text "123456" has no slot 6,
        // so slot 5 is active instead.
        val isActive = when {
            index == textSafe.length -> true
            isFull && index == lastSymbolIndex -> true
            else -> false
        }
        // An active slot in a focused field takes the selected colour even when showError is set.
        // Otherwise the error colour wins over the normal state colour.
        val color = when {
            isEnabled && isFocused && isActive -> getStateColor(
                intArrayOf(
                    android.R.attr.state_selected,
                    android.R.attr.state_enabled
                )
            )
            (isEnabled && showError) -> textColorError
            else -> getStateColor(drawableState)
        }
        linePaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        // Slot width is the space left after padding and gaps, split evenly, but never more than
        // TextPaintUtils.getDigitPairWidth reports. For example, width 300 with no padding and 40
        // of gaps over 6 slots gives about 43.3 before the cap.
        symbolWidth =
            min(
                (width - paddingRight - paddingLeft - totalSpaceBetweenSymbols) / maxLength,
                TextPaintUtils.getDigitPairWidth(textPaint)
            )
        var offset = paddingLeft
        // Lines sit on the bottom padding edge, and text baselines sit verticalOffset above them.
        val height = height - paddingBottom
        val lastGroupIndex = maxLength - 1
        // paint is the view's own text paint, and its colour follows the error state or the
        // current drawable state.
        if (isEnabled && showError) {
            paint.color = textColorError
        } else {
            paint.color = textColors.getColorForState(drawableState, textColors.defaultColor)
        }
        var index = 0

        while (index < maxLength) {
            // Recolours linePaint for this slot before its line is drawn.
            updateColorAt(index)
            canvas.drawLine(
                offset.toFloat(), height.toFloat(), (offset + symbolWidth).toFloat(), height.toFloat(),
                linePaint
            )

            // draw text symbol
            if (textSafe.length > index) {
                // Centres the glyph by moving half the slot width right and half its measured
                // width back.
                canvas.drawText(
                    textSafe,
                    index,
                    index + 1,
                    offset + symbolWidth / 2 - symbolWidths[index] / 2,
                    height - verticalOffset.toFloat(),
                    paint
                )
            }

            // goto next symbol offset
            val addOffset = index < lastGroupIndex && groupSize > 0 && ((index + 1) % groupSize == 0)
            // A group gap follows a slot whose 1-based position is a multiple of groupSize, except
            // the last slot, so with 6 and 3 only slot 2 gets groupOffset. The slot width is added
            // truncated to whole pixels.
            offset += symbolWidth.toInt() + if (addOffset) groupOffset else horizontalOffset
            index++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired width assumes slots at the full digit-pair width, and height stacks the font
        // height, the text-to-line gap, the stroke and vertical padding. resolveSize then fits
        // both to the parent's measure specs.
        val fontHeight = TextPaintUtils.getLineHeight(textPaint)
        setMeasuredDimension(
            View.resolveSize(
                (
                        TextPaintUtils.getDigitPairWidth(textPaint) * maxLength +
                                totalSpaceBetweenSymbols + paddingLeft + paddingRight
                        ).toInt(),
                widthMeasureSpec
            ),
            View.resolveSize(
                (
                        fontHeight + verticalOffset + lineStrokeHeight + paddingBottom + paddingTop
                        )
                    .toInt(),
                heightMeasureSpec
            )
        )
    }

    // keeps the cursor at the end of the entered code
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Any other selection, such as a tap in mid-text or a range, is moved to the end.
        // setSelection then comes back here with both ends at the end and passes through.
        if (selStart == textSafe.length &&
            selEnd == textSafe.length
        ) {
            super.onSelectionChanged(selStart, selEnd)
        } else {
            setSelection(textSafe.length, textSafe.length)
        }
    }

    /**
     * Opts the field out of autofill; this constant exists from API 26.
     */
    @TargetApi(26)
    override fun getAutofillType(): Int {
        return View.AUTOFILL_TYPE_NONE
    }

    companion object
}
