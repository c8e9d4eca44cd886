package com.obdavex.presenters.verification.poi

import com.ixsafen.android.sdk.capture.DocumentType
import com.obdavex.core.presentation.presenter.Presenter

/**
 * Presenter that can show either the whole list or one Ixsafen type.
 */
interface IdentityDocumentTypeView : Presenter {

    fun showDocumentTypes()

    fun showDocumentType(documentType: DocumentType)
}
