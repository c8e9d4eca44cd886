/*
 * Builds the cancelable dialog that uses the edit_profile unsaved-changes strings. Only the
 * positive button runs confirmLeave, and the negative button is given no listener.
 */
package com.obdavex.utils.resources

import android.content.Context
import androidx.fragment.app.FragmentManager
import common.ui.dialogs.alert.AlertDialogManager
import common.ui.dialogs.alert.SomeUploadsFailedDialog
import com.obdavex.R

class UnsavedChangesDialogFactory {

    fun createDialog(fragmentManager: FragmentManager, context: Context, confirmLeave: () -> Unit): SomeUploadsFailedDialog {
        // The dialog is registered under this fixed tag in the given FragmentManager.
        return AlertDialogManager(fragmentManager, "unsaved-changes-dialog")
                .setTitle(context.getText(R.string.edit_profile_unsaved_changes_dialog_title))
                .setMessage(context.getText(R.string.edit_profile_unsaved_changes_dialog_message))
                .setPositiveButton(context.getText(R.string.edit_profile_unsaved_changes_dialog_button_positive),
                        ConfirmClickListener(confirmLeave))
                .setNegativeButton(context.getText(R.string.edit_profile_unsaved_changes_dialog_button_negative))
                .setCancelable(true)
    }
}
