/*
 * Handles clicks on the forgot-password send action: it hides the keyboard from the email field,
 * then calls the fragment presenter's onRecoveryCompleted.
 */
package com.obdavex.presenters.authRecovery.view

import android.view.View
import android.widget.AutoCompleteTextView
import app.shimmer.hideKeyboard
import com.obdavex.ViewIds

internal class EmailClickHandler(
    private val view: ForgotPasswordFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        onSendClicked(view)
    }

    fun onSendClicked(view: View) {
        // Here this.view is the fragment, and the clicked View parameter goes unused.
        val etEmail: AutoCompleteTextView = this.view.requireView().findViewById(ViewIds.etEmail)
        etEmail.hideKeyboard()
        this.view.presenter.onRecoveryCompleted()
    }
}
