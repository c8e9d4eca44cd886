/*
 * Opens the photo preview screen for a result and routes its answer back. openDocumentPhotoPreview
 * packs the URI, title, extras and the source view's transition name into DocumentPhotoArgs,
 * optionally with a shared-element animation. A listener registered at construction watches
 * results for DOCUMENT_PHOTO_REQUEST. On DELETE, it passes the returned extras to the lazily
 * obtained bundle receiver through restoreState.
 */
package com.obdavex.presenters.verification.documentPreview.router

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import app.spans.orNullIfEmpty
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.R
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract
import com.obdavex.presenters.verification.documentPreview.DocumentPreviewResult
import com.obdavex.presenters.verification.documentPreview.presenter.DocumentPhotoArgs

internal class DocumentPhotoPreviewRouter(
        private val callback: dagger.Lazy<DocumentPhotoPreviewInteractionsContract.Router.RouterBundleReceiver>,
        private val resources: Resources,
        private val router: Router
) : Router by router, DocumentPhotoPreviewInteractionsContract.Router {

    init {
        // Registering in init means results are observed for the router's whole lifetime.
        router.registerBackPressedDispatcher(ActivityResultListener())
    }

    override fun openDocumentPhotoPreview(uri: Uri, title: CharSequence?, extras: Bundle, view: View?) {
        // With a null view, both the transition name and options stay null, so the screen opens
        // without a shared-element animation.
        val transitionName = view?.let(ViewCompat::getTransitionName)
        val options = view?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity ?: throw NullPointerException(),
                    Pair<View, String>(view, transitionName)
            )
        }

        jumper.toDocumentPhotoPreview()
                .withArgs(DocumentPhotoArgs(
                        title = title?.orNullIfEmpty() ?: resources.getText(R.string.verification_document_photo_preview_default_title),
                        photoUri = uri,
                        transitionName = transitionName,
                        resultExtras = extras
                ))
                .let { builder -> options?.let { builder.withActivityOptions(it) } ?: builder }
                .startForResult(DOCUMENT_PHOTO_REQUEST)
    }

    // Hands the extras back to the callback when the preview screen reports a deletion.
    private inner class ActivityResultListener : NavigationDispatcher {

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // The lazy receiver is resolved on every result, before the request code is checked.
            val bundleReceiver = callback.get()
            val extras = data?.extras
            // Results for other request codes, or with no extras in the returned Intent, are
            // ignored.
            if (requestCode == DOCUMENT_PHOTO_REQUEST && extras != null) {
                when (DocumentPreviewResult.fromResultCode(resultCode)) {
                    DocumentPreviewResult.DELETE -> bundleReceiver.restoreState(extras)
                    else -> {
                    }
                }
            }
        }
    }
}

/**
 * The same code starts the request and filters the results in ActivityResultListener.
 */
private const val DOCUMENT_PHOTO_REQUEST = 2255
