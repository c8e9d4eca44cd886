/*
 * Creates the NFC turn-on and scan dialogs; NfcDialogCallback receives their confirm and cancel
 * clicks.
 */
package com.obdavex.presenters.nfc

import common.ui.dialogs.alert.AlertDialogManager

interface NfcDialogs {

    fun createTurnOnDialog(): AlertDialogManager

    fun createScanDialog(): AlertDialogManager

    interface NfcDialogCallback {

        fun onConfirm()

        fun onCancel()

    }
}
