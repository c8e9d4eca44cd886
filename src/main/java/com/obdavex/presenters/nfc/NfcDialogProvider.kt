/*
 * Builds, without showing them, the two NFC alert dialogs on the given fragment manager, filled
 * with texts from the context. Their buttons reach the shared NfcDialogCallback through small
 * listeners that read the provider's internal callback field.
 */
package com.obdavex.presenters.nfc

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obdavex.R
import common.ui.dialogs.alert.AlertDialogManager

class NfcDialogProvider(
        private val context: Context,
        private val fragmentManager: FragmentManager,
        internal val callback: NfcDialogs.NfcDialogCallback
) : NfcDialogs {

    override fun createScanDialog(): AlertDialogManager {
        // The scan dialog offers only a negative button, which reports onCancel; the turn-on
        // dialog below offers only a positive one, which reports onConfirm.
        val builder = AlertDialogManager(fragmentManager, "nfc-scan-info").run {
            setMessage(context.getText(R.string.nfc_dialog_message))

            setTitle(context.getText(R.string.nfc_dialog_title))
            setNegativeButton(context.getText(R.string.nfc_dialog_button_negative), CancelClickListener(this@NfcDialogProvider))

            setCustomContentLayout(R.layout.fragment_dialog_content_nfc)

            // run returns the configured manager itself, so callers get it ready to show.
            this
        }

        return builder
    }

    override fun createTurnOnDialog(): AlertDialogManager {
        val builder = AlertDialogManager(fragmentManager, "nfc-turn-on-info").run {
            setMessage(context.getText(R.string.turn_on_nfc_dialog_message))

            setTitle(context.getText(R.string.turn_on_nfc_dialog_title))
            setPositiveButton(context.getText(R.string.turn_on_nfc_dialog_button_positive),
                    ConfirmClickListener(this@NfcDialogProvider))

            setCustomContentLayout(R.layout.fragment_dialog_content_nfc)

            this
        }

        return builder
    }

}
