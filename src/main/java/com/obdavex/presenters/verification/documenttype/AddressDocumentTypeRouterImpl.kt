/*
 * Opens the document type dialog through the delegated router's fragment manager, reusing a dialog
 * already registered under the tag.
 */
package com.obdavex.presenters.verification.documenttype

import app.ui.fragment.findFragmentByTagOrCreate
import com.obdavex.core.presentation.router.Router
import com.obdavex.utils.view.showDialog
import com.obdavex.utils.view.withArgs

class AddressDocumentTypeRouterImpl(router: Router) : AddressDocumentTypeRouter, Router by router {

    /**
     * Resolved once at construction, so every call reuses this instance.
     */
    private val dialog = fragmentManager.findFragmentByTagOrCreate(TAG_DOCUMENTS_TYPE_DIALOG) {
        AddressDocumentTypeDialog()
    }

    override fun showDocumentTypes(types: List<AddressDocumentTypeViewModel>) {
        // A dialog that is already resumed stays as is and ignores the new types.
        if (dialog.isResumed) return
        dialog.withArgs(AddressDocumentTypesArgs(documentTypes = types))
        dialog.showDialog(fragmentManager, TAG_DOCUMENTS_TYPE_DIALOG)
    }

    companion object {
        private const val TAG_DOCUMENTS_TYPE_DIALOG = "documents_type_dialog"
    }
}
