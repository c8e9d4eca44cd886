/*
 * Ends the preview screen by setting an activity result and finishing. The result code comes from
 * the DocumentPreviewResult, and the Intent carries the caller's original extras bundle. Every
 * other Router call is delegated to the wrapped router.
 */
package com.obdavex.presenters.verification.documentPreview.router

import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResult
import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResultListener
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs

internal class DocumentPhotoPreviewResultRouter(
        private val router: Router,
        private val args: DocumentPhotoArgs
) : Router by router, DocumentPreviewResultListener {
    override fun onResult(result: DocumentPreviewResult) {
        // The class loader is set before copying so that parcelable values inside the bundle can
        // be resolved when it is unparcelled.
        args.resultExtras.classLoader = DocumentPhotoPreviewResultRouter::class.java.classLoader
        router.setActivityResult(result.resultCode, Intent().putExtras(args.resultExtras))
        finish()
    }
}
