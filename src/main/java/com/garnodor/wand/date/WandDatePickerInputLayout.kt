/*
 * Adapts the generic WandInputLayout to a date picker made of a month spinner and day and year
 * text fields. When the picker is attached, it records default hint colors, merges child drawable
 * states, registers a date-change forwarder and pins the floating label to the top. The label and
 * hint are offset by the month spinner's left padding. An end margin the width of the action view
 * is reserved or cleared on demand. The hint-on-view hooks do nothing, and the view is always
 * reported as non-empty.
 */
package com.garnodor.wand.date

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.garnodor.wand.R.attr as AttrIds
import app.res.ViewIds
import app.wand.inputlayout.WandInputLayout
import com.garnodor.wand.spinner.WandSpinner
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

class WandDatePickerInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_datePickerInputLayoutStyle
) : WandInputLayout(context, attrs, defStyleAttr) {

    // region CollapsingTextHelper callbacks
    override fun onCollapsingTextHelperAttached(
        inputView: View,
        collapsingTextHelper: CollapsingTextHelperWrapper
    ) {
        // The cast assumes the attached view is a WandDatePickerView, the same type isInputChild
        // accepts.
        val dateView: WandDatePickerView = inputView as WandDatePickerView
        // Only the first attached picker supplies the default colors, and an existing value is
        // kept.
        if (defaultTextColor == null) {
            defaultTextColor = dateView.hintTextColors
        }
        // This lets the picker's drawable state reflect its children, such as a focused day field.
        dateView.setAddStatesFromChildren(true)
        dateView.addOnDateChangeListener(DateChangeForwarder(this))

        // Both gravities are TOP, so the label sits at the top whether collapsed or expanded.
        collapsingTextHelper.setCollapsedTextGravity(Gravity.TOP)
        collapsingTextHelper.setExpandedTextGravity(Gravity.TOP)
    }
    // endregion

    // region Child views
    override fun findChildViews(parent: View): Array<View?> {
        // Each lookup is assigned to a non-null type, so a missing id throws; the array order is
        // month, day, year.
        val monthSpinner: WandSpinner = parent.findViewById(ViewIds.spinMonth)
        val dayEditText: EditTextWithSoftKeyboardListener = parent.findViewById(ViewIds.etDay)
        val yearEditText: EditTextWithSoftKeyboardListener = parent.findViewById(ViewIds.etYear)

        return arrayOf(monthSpinner, dayEditText, yearEditText)
    }

    override fun isInputChild(child: View): Boolean {
        return child is WandDatePickerView
    }
    // endregion

    // region Label bounds calculations
    override fun layoutHintBounds(inputView: View, bounds: Rect) {

    }

    override fun getHintPadding(inputView: View, bounds: Rect) {
        val monthSpinner: WandSpinner = inputView.findViewById(ViewIds.spinMonth)
        bounds.left += monthSpinner.paddingLeft
    }

    override fun getLabelBounds(inputView: View, bounds: Rect) {
        val monthSpinner: WandSpinner = inputView.findViewById(ViewIds.spinMonth)
        // Unlike getHintPadding, this also adds the picker's own padding: with 16 px picker
        // padding and 8 px spinner padding, the label moves right by 24 px and the hint by 8 px.
        bounds.left += inputView.paddingLeft + monthSpinner.paddingLeft
    }
    // endregion

    // region Label manipulations
    override fun setHintLabelTarget(inputView: View, actionView: View) {
        val datePickerParams = inputView.layoutParams as ViewGroup.MarginLayoutParams

        // Reserves the action view's declared width as end space, and setLabelForView resets it to
        // 0.
        datePickerParams.marginEnd = (actionView.layoutParams).width
        // Resolving the layout direction maps marginEnd onto the left or right margin;
        // requestLayout then applies it.
        datePickerParams.resolveLayoutDirection(inputView.layoutDirection)
        inputView.requestLayout()
    }

    override fun setLabelForView(inputView: View, actionView: View) {
        val datePickerParams = inputView.layoutParams as ViewGroup.MarginLayoutParams

        datePickerParams.marginEnd = 0
        datePickerParams.resolveLayoutDirection(inputView.layoutDirection)
        inputView.requestLayout()
    }
    // endregion

    override fun isViewEmpty(inputView: View): Boolean = false

    // region Hint views system
    override fun setHintOnView(inputView: View, hint: CharSequence?) {
    }

    /**
     * Always null, matching setHintOnView, which stores nothing.
     */
    override fun getHintFromView(inputView: View): CharSequence? = null
    // endregion
}
