/*
 * Drives the photo preview view from its DocumentPhotoArgs. On bind it shows the image, title and
 * transition name. On confirm it reports DocumentPreviewResult.DELETE to the injected result
 * listener, which decides how the screen ends.
 */
package com.obdavex.presenters.verification.documentPreview.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewContract
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewPresenter
import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResult
import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResultListener

internal class DocumentPhotoPreviewPresenterImpl(
        private val router: DocumentPreviewResultListener,
        private val args: DocumentPhotoArgs
) : BasePresenterImpl<DocumentPhotoPreviewContract.View>(), DocumentPhotoPreviewPresenter {
    override fun onBind(view: DocumentPhotoPreviewContract.View, restore: Boolean) {
        super.onBind(view, restore)
        view.showImage(args.photoUri)
        view.setTitle(args.title)
        // transitionName is null when the preview was opened without a source view.
        view.showImageUrl(args.transitionName)
    }

    override fun confirmPhoto() {
        // Confirmation is reported as DELETE, which is the one result the opening router reacts
        // to.
        router.onResult(DocumentPreviewResult.DELETE)
    }
}
