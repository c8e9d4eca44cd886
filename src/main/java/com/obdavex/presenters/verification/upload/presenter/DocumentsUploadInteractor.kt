/*
 * Operations the upload presenter uses: start a batch upload of URIs, watch one URI's status,
 * reset, and expose an error.
 */
package com.obdavex.presenters.verification.upload.presenter

import android.net.Uri
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Completable
import io.reactivex.Observable

interface DocumentsUploadInteractor {
    fun upload(uris: List<Uri>): Completable
    fun observeUpload(uri: Uri): Observable<UploadStatus>
    fun clear()
    val error: Exception
}
