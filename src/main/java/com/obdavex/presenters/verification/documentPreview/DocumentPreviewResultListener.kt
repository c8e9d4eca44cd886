/*
 * Callback that receives the outcome of the photo preview as a DocumentPreviewResult.
 */
package com.obdavex.presenters.verification.documentPreview

interface DocumentPreviewResultListener {
    fun onResult(result: DocumentPreviewResult)
}
