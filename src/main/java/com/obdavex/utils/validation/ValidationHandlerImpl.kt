/*
 * Reports failed validations, first on each field's own view and otherwise in one combined text
 * message. ViewMapping turns a field name into a view id and ViewFinder resolves it.
 * ValidationErrorPresenter then tries to display the error there. Errors that no view takes are
 * labelled through TextResolver, joined and presented once through ErrorPresenter.
 */
package com.obdavex.utils.validation

import android.text.SpannableStringBuilder
import android.view.View
import app.shimmer.ViewFinder
import app.spans.appendNewLines
import com.obdavex.core.limits.TextResolver
import com.obdavex.core.presentation.presenter.ValidationErrorPresenter
import com.obdavex.domain.validation.ValidationResult
import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.utils.view.ViewMapping

class ValidationHandlerImpl(
    private val viewMapping: ViewMapping,
    private val viewFinder: ViewFinder,
    private val errorPresenter: ErrorPresenter,
    private val errorDisplayer: ValidationErrorPresenter,
    private val stringFactory: TextResolver
) : ValidationHandler {

    /**
     * Valid results are skipped. With an empty or all-valid list, nothing is presented.
     */
    fun handleResults(validationResults: List<ValidationResult>) {
        val message = SpannableStringBuilder()

        validationResults
                .filter { !it.isValid }
                .forEach { validationResult ->
                    val viewId = viewMapping.getViewId(validationResult.fieldName)
                    val view = if (viewId != View.NO_ID) viewFinder.findView<View>(viewId) else null
                    // showError reports whether it displayed the error. A missing view or a false
                    // result sends the error to the text message instead.
                    val errorDisplayed = view?.let {
                        errorDisplayer.showError(view, validationResult)
                    } ?: false

                    if (!errorDisplayed) {
                        // The separator goes only between entries, so the first entry has no
                        // leading newline.
                        if (message.isNotEmpty()) {
                            message.appendNewLines(1)
                        }

                        // No field view for this error, display text message to user
                        val fieldName = stringFactory.getText(validationResult.fieldName.nameResId)
                        message.append(fieldName).append(" – ").append(validationResult.error)
                    }
                }

        if (message.isNotEmpty()) {
            errorPresenter.present(ErrorInfo(message.toString()))
        }
    }

}
