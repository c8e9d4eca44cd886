package com.garnodor.wand.text

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import app.context.dpToPx
import com.garnodor.wand.R.attr as AttrIds
import app.wand.inputlayout.WandInputLayout

import com.garnodor.wand.phone.WandCountryFakeSpinner

import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

/**
 * Same hint handling as WandTextInputLayout, but for any TextView child. No end-drawable padding
 * is applied to the label bounds, and the child class is not checked.
 */
open class WandTextViewInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_textInputLayoutStyle
) : WandInputLayout(context, attrs, defStyleAttr) {

    private var originalEndDrawable: Drawable? = null
    private var placeholderDrawable: Drawable? = null

    override fun findChildViews(view: View): Array<View> {
        return arrayOf(view)
    }

    override fun getHintPadding(inputView: View, rect: Rect) {
        // NO OPS
        // Apparently there is nothing to do here...
    }

    override fun getHintFromView(view: View): CharSequence? {
        return (view as TextView).hint
    }

    override fun setHintOnView(view: View, charSequence: CharSequence?) {
        (view as TextView).hint = charSequence
    }

    override fun getLabelBounds(inputView: View, bounds: Rect) {
        val textView = inputView as TextView
        // For the country spinner, both edges move right by 3dp. This shifts the label without
        // changing its width.
        if (inputView is WandCountryFakeSpinner) {
            bounds.left += dpToPx(inputView.context, 3f)
            bounds.right += dpToPx(inputView.context, 3f)
        }

        bounds.top += textView.paddingTop
        bounds.bottom -= textView.paddingBottom
    }

    override fun isInputChild(view: View): Boolean {
        return view is TextView
    }

    override fun layoutHintBounds(inputView: View, rect: Rect) {
        // NO OPS
        // Apparently there is nothing to do here...
    }

    override fun onCollapsingTextHelperAttached(
        view: View,
        collapsingTextHelper: CollapsingTextHelperWrapper
    ) {
        val textView = view as TextView
        if (defaultTextColor == null) {
            defaultTextColor = textView.hintTextColors
        }

        // Use the same text size as the input.
        collapsingTextHelper.setExpandedTextSize(textView.textSize)

        // Set the alignments based on the passed in gravity
        val gravity = textView.gravity
        // Clears the bits under 0x70 and sets 0x30. For example, 0x15 becomes 0x35.
        collapsingTextHelper.setCollapsedTextGravity((gravity and 0x70.inv()) or 0x30)
        collapsingTextHelper.setExpandedTextGravity(gravity)

        // Every attach adds another watcher to the same TextView.
        textView.addTextChangedListener(
            ErrorClearingTextWatcher(
                this,
                collapsingTextHelper
            )
        )
    }

    override fun isViewEmpty(view: View): Boolean {
        return TextUtils.isEmpty((view as TextView).text)
    }

    override fun setHintLabelTarget(inputView: View, actionView: View) {
        if (placeholderDrawable == null) {
            placeholderDrawable = ColorDrawable()
        }

        // A 1px-high placeholder as wide as the action view's layoutParams.width keeps the text
        // clear of the action.
        placeholderDrawable!!.setBounds(0, 0, actionView.layoutParams.width, 1)
        val textView = inputView as TextView
        val drawables = TextViewCompat.getCompoundDrawablesRelative(textView)

        // Skipping the placeholder here stops repeated calls from losing the saved original
        // drawable.
        if (drawables[2] != placeholderDrawable) {
            originalEndDrawable = drawables[2]
        }

        TextViewCompat.setCompoundDrawablesRelative(textView, drawables[0], drawables[1], placeholderDrawable, drawables[3])
    }

    override fun setLabelForView(inputView: View, actionView: View) {
        if (placeholderDrawable != null) {
            val textView = inputView as TextView
            val drawables = TextViewCompat.getCompoundDrawablesRelative(textView)

            // Puts back the saved drawable only if the placeholder is still the end drawable. The
            // null reset makes the next target call allocate a fresh placeholder.
            if (drawables[2] === placeholderDrawable) {
                TextViewCompat.setCompoundDrawablesRelative(textView, drawables[0], drawables[1], originalEndDrawable, drawables[3])
                placeholderDrawable = null
            }
        }
    }
}
