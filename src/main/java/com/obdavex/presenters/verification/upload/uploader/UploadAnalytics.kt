/*
 * Callback invoked when a document upload is reported finished.
 */
package com.obdavex.presenters.verification.upload.uploader

interface UploadAnalytics {
    fun onUploadFinished()
}
