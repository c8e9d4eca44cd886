/*
 * View contract for the photo preview: show an image by Uri or by nullable URL, and set a title.
 */
package com.obdavex.presenters.verification.documentPreview

import android.net.Uri
import com.obdavex.core.presentation.presenter.BaseView

interface DocumentPhotoPreviewContract {

    interface View : BaseView {

        fun showImage(uri: Uri)

        fun showImageUrl(url: String?)

        fun setTitle(title: CharSequence)
    }
}
