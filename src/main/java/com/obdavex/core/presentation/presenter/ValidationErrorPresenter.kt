/*
 * Shows a validation result's error on a field view, picking the handler from the view's runtime
 * type. Each handler returns whether it displayed the error, and unsupported views yield false.
 * The handlers are open so a subclass can change the behaviour for one kind of view.
 */
package com.obdavex.core.presentation.presenter

import android.view.View
import android.widget.EditText
import app.wand.inputlayout.WandInputLayout
import com.google.android.material.textfield.TextInputLayout
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.presenters.profile.view.StateInputView

abstract class ValidationErrorPresenter {

    /**
     * Branches are tested in order, and the first type that matches wins.
     */
    fun showError(view: View, result: ValidationResult) = when (view) {
        is EditText -> showEditTextError(view, result)
        is TextInputLayout -> showInputLayoutError(view, result)
        is WandInputLayout -> showViewError(view, result)
        is StateInputView -> showStateInputError(view, result)
        else -> false
    }

    protected open fun showEditTextError(view: EditText, result: ValidationResult): Boolean {
        view.error = result.error
        return true
    }

    protected open fun showInputLayoutError(view: TextInputLayout, result: ValidationResult): Boolean {
        // Nothing is set unless the layout already has error display enabled; in that case the
        // method returns false.
        if (view.isErrorEnabled) {
            view.error = result.error
            return true
        }
        return false
    }

    protected open fun showViewError(view: WandInputLayout, result: ValidationResult): Boolean {
        view.setBottomTextAndState(result.error, WandInputLayout.InputState.ERROR)
        return true
    }

    protected open fun showStateInputError(view: StateInputView, result: ValidationResult): Boolean {
        // The custom view's own setError result decides whether this counts as shown.
        return view.setError(result.error)
    }

}
