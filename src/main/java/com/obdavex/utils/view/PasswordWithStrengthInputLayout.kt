/*
 * Password field that rates the password after every edit and shows the rating beneath the field.
 * A text watcher, added once the inner view is attached, calls updateStrength. updateStrength asks
 * PasswordStrengthChecker for a strength and maps it to a caption and input state for
 * setBottomTextAndState.
 */
package com.obdavex.utils.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import app.wand.inputlayout.WandInputLayout.InputState
import com.obdavex.R
import com.obdavex.utils.input.PasswordStrengthChecker
import com.garnodor.wand.text.WandPasswordInputLayout
import obdavex.android.support.design.widget.CollapsingTextHelperWrapper

internal class PasswordWithStrengthInputLayout : WandPasswordInputLayout {

    /**
     * One checker per layout, reused for every edit.
     */
    private val strengthChecker: PasswordStrengthChecker = PasswordStrengthChecker()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onCollapsingTextHelperAttached(view: View, collapsingTextHelper: CollapsingTextHelperWrapper) {
        super.onCollapsingTextHelperAttached(view, collapsingTextHelper)
        this.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                updateStrength(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Runs on every change, including programmatic setText, because it is driven by
     * afterTextChanged.
     */
    private fun updateStrength(editable: Editable) {
        val passwordStrength = strengthChecker.getStrength(editable)
        val caption: CharSequence?
        val state: InputState
        // WEAK gives an error state, MEDIUM a warning and STRONG success, each with its own
        // caption. Any other strength clears the caption and returns to NORMAL.
        when (passwordStrength) {
            PasswordStrengthChecker.PasswordStrength.WEAK -> {
                caption = context.getText(R.string.input_password_caption_weak)
                state = InputState.ERROR
            }
            PasswordStrengthChecker.PasswordStrength.MEDIUM -> {
                caption = context.getText(R.string.input_password_caption_medium)
                state = InputState.WARNING
            }
            PasswordStrengthChecker.PasswordStrength.STRONG -> {
                caption = context.getText(R.string.input_password_caption_strong)
                state = InputState.SUCCESS
            }
            else -> {
                caption = null
                state = InputState.NORMAL
            }
        }

        setBottomTextAndState(caption, state)
    }
}
