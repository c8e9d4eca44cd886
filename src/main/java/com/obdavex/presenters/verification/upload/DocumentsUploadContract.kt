/*
 * Defines what the upload presenter may ask of its view: switch between INFO and LIST modes,
 * toggle uploading, show an error or loading, and read the selected URIs.
 */
package com.obdavex.presenters.verification.upload

import android.net.Uri
import com.obdavex.core.presentation.presenter.BaseView

interface DocumentsUploadContract {

    interface View : BaseView {
        fun setMode(mode: DocumentsUploadContract.View.ViewMode)
        fun setUploadEnabled(enabled: Boolean)
        fun showError(message: CharSequence)
        fun showLoading()
        fun getSelectedUris(): List<Uri>

        enum class ViewMode {
            INFO,
            LIST
        }
    }
}
