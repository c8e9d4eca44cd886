/*
 * Handles the email-in-use dialog's positive button, calling the fragment presenter's
 * onPrivacyClicked and ignoring which button fired.
 */
package com.obdavex.presenters.signUp.view

import android.content.DialogInterface

internal class SuggestLoginClickListener(private val view: SignUpFragment) :
        DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        view.presenter.onPrivacyClicked()
    }
}
