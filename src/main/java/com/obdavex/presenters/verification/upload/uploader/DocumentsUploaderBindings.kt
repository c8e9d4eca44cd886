/*
 * Hooks the uploader needs from its host: starting and cancelling upload tasks, receiving
 * aggregate state, and deferring work until resume. startUpload passes a function that builds the
 * observer from a factory and tag.
 */
package com.obdavex.presenters.verification.upload.uploader

import android.net.Uri
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Observable

interface DocumentsUploaderBindings {
    fun cancelUpload(uri: Uri)
    fun startUpload(uri: Uri, observerFactory: (ObserverFactory, String) -> TagObserver<UploadStatus>)
    fun bindStates(states: Observable<DocumentsUploaderState>)
    fun runWhenResumed(block: () -> Unit)
}
