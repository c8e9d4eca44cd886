/*
 * Receives each emitted map of upload states keyed by URI and stores it on the helper. It then
 * refreshes the adapter so the rows show the new states.
 */
package com.obdavex.presenters.verification.upload.view

import android.net.Uri
import com.obdavex.presenters.verification.upload.uploader.DocumentUploadState
import io.reactivex.functions.Consumer

class UploadsMapConsumer<T>(private val helper: DocumentsPreviewRecyclerHelper) : Consumer<Map<Uri, DocumentUploadState>> {
    override fun accept(t: Map<Uri, DocumentUploadState>) {
        helper.uploadStates = t
        helper.updateAdapter()
    }
}
