/*
 * Adapts the shared upload interactor to additional documents. Each URI is wrapped as a named
 * stream and handed to the document upload use case, one at a time for observed upload or all
 * together for verification.
 */
package com.obdavex.presenters.verification.additionalDocuments

import android.net.Uri
import com.obdavex.account.factory.DocumentUploadUseCase
import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.model.verification.AdditionalDocuments
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class AdditionalDocsPresenter @Inject constructor(
        private val documentsVerificationUseCase: DocumentUploadUseCase,
        private val result: AdditionalDocsResultListener
) : DocumentsUploadInteractor {

    /**
     * This is a getter, so every read creates a new exception instance.
     */
    override val error: Exception get() = AdditionalDocsNoFilesException()

    override fun observeUpload(uri: Uri): Observable<UploadStatus> {
        return documentsVerificationUseCase.uploadAdditionalDocuments(AdditionalDocuments(listOf(AndroidNamedStream(uri))))
    }

    override fun upload(uris: List<Uri>): Completable {
        // Keeps the input order; an empty list still produces an empty document set that is passed
        // on.
        val documents = uris.mapTo(mutableListOf()) { AndroidNamedStream(it) }
        return documentsVerificationUseCase.verifyAdditionalDocuments(AdditionalDocuments(documents))
    }

    override fun clear() {
        // clear() only notifies the result listener that documents were uploaded; it resets no
        // state here.
        result.onDocumentsUploaded()
    }

}
