package com.garnodor.wand.text

import android.content.Context
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import com.garnodor.wand.R.attr as AttrIds

import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

/**
 * Text input layout for passwords: the action toggles whether the entered text is masked.
 */
open class WandPasswordInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.wand_passwordInputLayoutStyle
) : WandTextInputLayout(context, attrs, defStyleAttr) {

    init {
        setOnActionClickListener { applyTransformationMethod() }
    }

    override fun onCollapsingTextHelperAttached(
        view: View,
        collapsingTextHelper: CollapsingTextHelperWrapper
    ) {
        super.onCollapsingTextHelperAttached(view, collapsingTextHelper)
        // This is the only place editText is assigned. applyTransformationMethod must not run
        // before a child is attached.
        editText = view as EditText

        applyTransformationMethod()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
        // Restored state can change actionChecked, so masking is applied again to match it.
        applyTransformationMethod()
    }

    private fun applyTransformationMethod() {
        // Swapping the transformation method can move the cursor. The selection end is saved and
        // set back so the caret stays where it was.
        val selection = editText.selectionEnd
        // When checked, the text is shown unmasked.
        if (actionChecked) {
            editText.transformationMethod = null
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        editText.setSelection(selection)
    }

    lateinit var editText: EditText
}
