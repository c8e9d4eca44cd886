/*
 * Contract for starting and cancelling document uploads and observing each document's state by
 * Uri.
 */
package com.obdavex.presenters.verification.upload.uploader

import android.net.Uri
import io.reactivex.Observable

interface DocumentsUploader {

    val uploadStatuses: Observable<Map<Uri, DocumentUploadState>>

    fun startUpload(uri: Uri)

    fun cancelUpload(uri: Uri)
}
