package com.obdavex.presenters.verification.upload.view

import com.obdavex.presenters.verification.upload.actions.DocumentPickerFragment

/**
 * Picks a document through the bound fragment: asks for the storage permission, then opens the
 * document picker.
 */
class PickDocumentFunction(private val fragment: DocumentPickerFragment) : () -> Unit {
    override fun invoke() {
        fragment.requestPermission()
    }
}
