/*
 * Carries out the bottom-sheet actions for one listed document by handing each one to the shared
 * DocumentsPreviewRecyclerHelper. Add goes to the helper's temporary picker. Retry and delete act
 * on the upload or the row of the given Pickers. The remove action may open a photo preview of the
 * current image.
 */
package com.obdavex.presenters.verification.upload.view

import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract
import com.obdavex.utils.nullIfEmpty

class DocumentsPreviewActionsImpl(private val helper: DocumentsPreviewRecyclerHelper)
    : BottomSheetItemsFactory.Actions {

    override fun onAddClicked() {
        helper.tempPickers.imagePicker.add()
    }

    override fun onRetryClicked(pickers: Pickers) {
        // Cancel then start, in this order, so a retry begins a fresh upload of the same URI from
        // currentImage().
        val uri = pickers.imagePicker.currentImage() ?: return
        helper.uploader.cancelUpload(uri)
        helper.uploader.startUpload(uri)
    }

    override fun onRemoveClicked(pickers: Pickers) {
        val uri = pickers.imagePicker.currentImage() ?: return
        // The preview opens only when attachUri() returns false for the picker's current URI. A
        // true result ends the action here.
        if (!pickers.documentActionsPresenter.attachUri(uri)) {
            val msStream = AndroidNamedStream(uri)
            // An empty stream name is passed on as null rather than as an empty string.
            val name = msStream.name().nullIfEmpty()
            val extras = DocumentPhotoPreviewInteractionsContract.Router.UriExtras(uri)
            helper.photoPreviewRouter.openDocumentPhotoPreview(uri, name, extras.toBundle(), null)
        }
    }

    override fun onDeleteClicked(pickers: Pickers) {
        helper.removePicker(pickers)
    }
}
