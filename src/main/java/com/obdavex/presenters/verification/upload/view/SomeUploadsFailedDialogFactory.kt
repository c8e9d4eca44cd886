/*
 * Builds the dialog shown when some uploads failed, reading its title, message and both button
 * labels from Resources.
 */
package com.obdavex.presenters.verification.upload.view

import android.content.DialogInterface
import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import common.ui.dialogs.alert.AlertDialogManager
import common.ui.dialogs.alert.SomeUploadsFailedDialog
import com.obdavex.R

class SomeUploadsFailedDialogFactory(private val resources: Resources) {

    fun createSomeUploadsFailedDialog(fragmentManager: FragmentManager,
                                      tag: String,
                                      continueAction: () -> Unit): SomeUploadsFailedDialog {
        // The AlertDialogManager is created with the caller's FragmentManager and tag, and is
        // returned as the SomeUploadsFailedDialog.
        val dialog = AlertDialogManager(fragmentManager, tag)
        dialog.setTitle(resources.getText(R.string.verification_some_uploads_filed_dialog_title))
        dialog.setMessage(resources.getText(R.string.verification_some_uploads_filed_dialog_message))
        // Only the positive Continue button runs continueAction.
        dialog.setPositiveButton(resources.getText(R.string.verification_some_uploads_filed_dialog_button_continue),
                DialogInterface.OnClickListener { _, _ ->
                    continueAction()
                })
        // The negative Cancel button gets a label but no listener here.
        dialog.setNegativeButton(resources.getText(R.string.verification_some_uploads_filed_dialog_button_cancel))
        return dialog
    }

}
