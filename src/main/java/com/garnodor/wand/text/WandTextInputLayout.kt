/*
 * Adapts WandInputLayout's hooks to an EditText child. It reports the hint and emptiness, sizes
 * and aligns the collapsing label from the field, and insets the label bounds by the field's
 * padding. setHintLabelTarget makes room for the action view by swapping the end compound drawable
 * for a blank placeholder and remembering the previous drawable. setLabelForView later restores
 * that drawable, and the two drawable fields carry the state between these calls.
 */
package com.garnodor.wand.text

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.textfield.TextInputEditText

import com.garnodor.wand.R.attr as AttrIds
import app.wand.inputlayout.WandInputLayout

import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

open class WandTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_textInputLayoutStyle
) : WandInputLayout(context, attrs, defStyleAttr) {

    companion object {
        private val TAG = WandTextInputLayout::class.java.simpleName
    }

    private var originalEndDrawable: Drawable? = null
    private var placeholderDrawable: Drawable? = null

    override fun onCollapsingTextHelperAttached(
        view: View,
        collapsingTextHelper: CollapsingTextHelperWrapper
    ) {
        // This only logs: any EditText still passes the cast below.
        if (view !is TextInputEditText) {
            Log.i(
                TAG,
                "EditText added is not a TextInputEditText. Please switch to using that class " +
                    "instead."
            )
        }

        val editText = view as EditText
        // Only the first field's hint colours are captured; a value that is already set is kept.
        if (defaultTextColor == null) {
            defaultTextColor = editText.hintTextColors
        }

        // Use the same text size as the input.
        collapsingTextHelper.setExpandedTextSize(editText.textSize)

        // Set the alignments based on the passed in gravity
        val gravity = editText.gravity
        // Clears the vertical gravity bits and sets top. For example, a centred field gets a
        // collapsed label at top-centre, while the expanded hint keeps the field's own gravity.
        collapsingTextHelper.setCollapsedTextGravity((gravity and 0x70.inv()) or 0x30)
        collapsingTextHelper.setExpandedTextGravity(gravity)

        // The watcher receives both this layout and the helper, so text edits can drive the label.
        editText.addTextChangedListener(TextInputWatcher(this, collapsingTextHelper))
    }

    override fun getHintFromView(view: View): CharSequence? {
        return (view as EditText).hint
    }

    override fun setHintOnView(view: View, charSequence: CharSequence?) {
        (view as EditText).hint = charSequence
    }

    override fun findChildViews(view: View): Array<View> {
        return arrayOf(view)
    }

    override fun getHintPadding(inputView: View, rect: Rect) {
        // NO OPS
        // Apparently there is nothing to do here...
    }

    override fun getLabelBounds(inputView: View, bounds: Rect) {
        val editText = inputView as EditText
        // Keep the label clear of the end compound drawable.
        if (ViewCompat.getLayoutDirection(inputView) == ViewCompat.LAYOUT_DIRECTION_LTR) {
            // On the end side, compoundPaddingRight also covers the end drawable, which may be the
            // action placeholder; the start side drops only plain padding. RTL mirrors this.
            bounds.right -= editText.compoundPaddingRight
            bounds.left += editText.paddingLeft
        } else {
            bounds.left += editText.compoundPaddingLeft
            bounds.right -= editText.paddingRight
        }

        bounds.top += editText.paddingTop
        bounds.bottom -= editText.paddingBottom
    }

    override fun isInputChild(view: View): Boolean {
        return view is EditText
    }

    override fun layoutHintBounds(inputView: View, rect: Rect) {
        // NO OPS
        // Apparently there is nothing to do here...
    }

    override fun isViewEmpty(view: View): Boolean {
        // Both null and zero-length text count as empty.
        return TextUtils.isEmpty((view as EditText).text)
    }

    override fun setHintLabelTarget(inputView: View, actionView: View) {
        if (placeholderDrawable == null) {
            // A blank drawable whose only purpose is to take up width at the end of the field.
            placeholderDrawable = ColorDrawable()
        }

        placeholderDrawable!!.setBounds(0, 0, actionView.layoutParams.width, 1)
        val editText = inputView as EditText
        val drawables = TextViewCompat.getCompoundDrawablesRelative(editText)

        // Saves the real end drawable only when the placeholder is not already in the slot, so
        // repeated calls do not overwrite the saved drawable with the placeholder.
        if (drawables[2] != placeholderDrawable) {
            originalEndDrawable = drawables[2]
        }

        TextViewCompat.setCompoundDrawablesRelative(editText, drawables[0], drawables[1], placeholderDrawable, drawables[3])
    }

    override fun setLabelForView(inputView: View, actionView: View) {
        if (placeholderDrawable != null) {
            val editText = inputView as EditText
            val drawables = TextViewCompat.getCompoundDrawablesRelative(editText)

            // Restores only if the end slot still holds this placeholder. Nulling the field
            // afterwards makes the next setHintLabelTarget create a new placeholder.
            if (drawables[2] === placeholderDrawable) {
                TextViewCompat.setCompoundDrawablesRelative(editText, drawables[0], drawables[1], originalEndDrawable, drawables[3])
                placeholderDrawable = null
            }
        }
    }
}
