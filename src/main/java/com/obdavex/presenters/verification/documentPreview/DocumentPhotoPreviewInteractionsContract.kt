/*
 * Navigation contract for opening the photo preview with an image Uri, an optional transition
 * name, a shared-element Bundle and the view that starts the enter transition.
 */
package com.obdavex.presenters.verification.documentPreview

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.mobile.core.common.BaseArgs
import kotlinx.android.parcel.Parcelize

interface DocumentPhotoPreviewInteractionsContract {

    interface Router {
        fun openDocumentPhotoPreview(uri: Uri, uriTransitionName: CharSequence? = null,
                                     sharedElements: Bundle, enterTransitionView: View?)

        companion object

        interface RouterBundleReceiver {
            fun restoreState(savedInstanceState: Bundle?)
        }

        /**
         * Parcelable holder so the Uri can be passed as BaseArgs.
         */
        @Parcelize
        data class UriExtras(val uri: Uri) : BaseArgs()
    }

}
