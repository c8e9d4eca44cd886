/*
 * Presenter for the preview screen, adding only a confirmPhoto action to Presenter.
 */
package com.obdavex.presenters.verification.documentPreview

import com.obdavex.core.presentation.presenter.Presenter

interface DocumentPhotoPreviewPresenter : Presenter {

    fun confirmPhoto()
}
