/*
 * Router that shows the document type bottom sheet and delegates every other Router member to the
 * wrapped router. The sheet is found by tag, or created, once at construction, and every
 * showDocumentTypes call reuses that one instance.
 */
package com.obdavex.presenters.verification.poi.presenter

import app.ui.fragment.findFragmentByTagOrCreate
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.poi.view.IdentityDocumentTypeBottomSheet
import com.obdavex.utils.view.showDialog
import com.obdavex.utils.view.withArgs

class IdentityDocumentTypeNavigator(router: Router) : DocumentTypeRouter, Router by router {

    private val documentTypeDialog = fragmentManager
            .findFragmentByTagOrCreate(DIALOG_TAG) {
                IdentityDocumentTypeBottomSheet()
            }

    override fun showDocumentTypes(documents: List<IdentityDocumentType>) {
        // A resumed sheet is already on screen, so showing it again is skipped rather than
        // repeated.
        if (documentTypeDialog.isResumed) {
            return
        }
        documentTypeDialog.withArgs(DocumentTypeArgs(documents))
        documentTypeDialog.showDialog(fragmentManager, DIALOG_TAG)
    }

    companion object {

        private const val DIALOG_TAG = "identity_documents_type_dialog"
    }
}
