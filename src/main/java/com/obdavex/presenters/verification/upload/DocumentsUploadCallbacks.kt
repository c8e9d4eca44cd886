/*
 * Presenter callbacks for add and retry clicks, extending the uploader bindings.
 */
package com.obdavex.presenters.verification.upload

import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderBindings

interface DocumentsUploadCallbacks : DocumentsUploaderBindings {

    fun onAddClicked()

    fun onRetryClicked()
}
