/*
 * Used as a (WandInputLayout) -> Unit callback; each call flips the password layout's
 * actionChecked flag and then reapplies its transformation method to match it.
 */
package com.garnodor.wand.text

import app.wand.inputlayout.WandInputLayout

internal class PasswordVisibilityToggle(private val layout: WandPasswordInputLayout) : (WandInputLayout) -> Unit {

    fun toggleVisibility(inputLayout: WandInputLayout) {
        layout.actionChecked = !layout.actionChecked
        layout.applyTransformationMethod()
    }

    override fun invoke(inputLayout: WandInputLayout) {
        toggleVisibility(inputLayout)
    }
}
