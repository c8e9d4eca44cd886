/*
 * Adapts the shared documents upload flow to address documents. Every call wraps the given URIs,
 * each as an AndroidNamedStream, into AddressDocuments with the document type from the screen
 * args, then hands that to the use case.
 */
package com.obdavex.presenters.verification.poa.upload

import android.net.Uri
import com.obdavex.account.factory.DocumentUploadUseCase
import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.model.verification.AddressDocuments
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs
import com.obdavex.presenters.verification.upload.presenter.DocumentsUploadInteractor
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Completable
import io.reactivex.Observable

class ProofOfAddressUploadGateway(
    private val args: AddressDocumentTypeArgs,
    private val documentsVerificationUseCase: DocumentUploadUseCase,
    private val result: ProofOfAddressUploadListener
) : DocumentsUploadInteractor {

    override val error: Exception
        get() = ProofOfAddressNoFilesException()

    override fun upload(uris: List<Uri>): Completable {
        val addressDocs = AddressDocuments(
            args.type.documentType,
            uris.map { AndroidNamedStream(it) }
        )
        return documentsVerificationUseCase.verifyAddressDocuments(addressDocs)
    }

    /**
     * Builds a batch of one file so each URI's status can be observed on its own, unlike upload,
     * which sends the whole list in one call.
     */
    override fun observeUpload(uri: Uri): Observable<UploadStatus> {
        val addressDocs = AddressDocuments(
            args.type.documentType,
            listOf(AndroidNamedStream(uri))
        )
        return documentsVerificationUseCase.uploadAddressDocuments(addressDocs)
    }

    /**
     * clear reports completion to the listener instead of resetting anything held here.
     */
    override fun clear() = result.onUploadComplete()
}
