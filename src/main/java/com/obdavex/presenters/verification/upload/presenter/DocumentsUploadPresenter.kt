/*
 * Drives the document upload screen. Add and retry clicks take the selected URIs, leave out those
 * that already failed, and pass them to the interactor. Per-URI status streams and an
 * uploader-state stream feed tagged observers. Those observers are created in onAttach, so
 * uploads, bindings and the stored callback depend on attach having run. onBind picks the info or
 * list mode and subscribes to upload settings, which configure the image picker and produce the
 * size caption.
 */
package com.obdavex.presenters.verification.upload.presenter

import android.net.Uri
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.documentupload.DocumentUploadSettingsSource
import com.obdavex.model.config.DocumentUploadSettings
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost
import com.obdavex.presenters.verification.upload.DocumentsUploadCallbacks
import com.obdavex.presenters.verification.upload.DocumentsUploadContract
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploaderState
import com.obdavex.verification.data.UploadStatus
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DocumentsUploadPresenter(
        private val uploadInteractor: DocumentsUploadInteractor,
        private val imagePickerControllerFactory: DocumentImagePickerHost,
        private val documentUploadSettingsUseCase: DocumentUploadSettingsSource,
        private val uploadInfoMessageProvider: SizeFormatter
) : BasePresenterImpl<DocumentsUploadContract.View>(), DocumentsUploadCallbacks {
    /**
     * Saved with instance state, so the list mode, once reached by starting an upload, survives
     * recreation instead of reverting to the info screen.
     */
    @State var infoWasShown = false

    private lateinit var observerFactory: ObserverFactory

    private lateinit var verificationObserver: TagObserver<CompleteProfile>
    private lateinit var documentLimitObserver: TagObserver<DocumentUploadSettings>
    private lateinit var uploaderStateObserver: TagObserver<DocumentsUploaderState>

    /**
     * Holds the callback passed to runWhenResumed. EmptyCallback lets onAttach invoke it
     * unconditionally when none was set.
     */
    private var sentCallback: () -> Unit = EmptyCallback

    private var uploaderState = DocumentsUploaderState()

    // Returns null when there is nothing to upload right now
    private fun getDocumentsToUpload(isAddClick: Boolean): List<Uri>? {
        // An empty selection is reported with the interactor's error instead of starting an
        // upload.
        if (view.getSelectedUris().isEmpty()) {
            view.handleError(uploadInteractor.error)
            return null
        }

        // While a batch is in flight, no further batch is started.
        if (uploaderState.isUploading) {
            return null
        }

        // A retry while some URIs have failed only shows loading. An add click skips the failed
        // URIs: with a, b and c selected and b failed, it uploads a and c.
        if (uploaderState.hasErrors && !isAddClick) {
            view.showLoading()
            return null
        } else {
            return view.getSelectedUris().filterNot { it in uploaderState.errors }
        }
    }

    private fun onDocumentsSent() {
        uploadInteractor.clear()
    }

    private fun uploadDocuments(isAddClick: Boolean) {
        // Returns early when isAllSubscribed holds for the shared verification observer. A null
        // from the selection check below also ends the call.
        if (isAllSubscribed(verificationObserver)) {
            return
        }
        val documentsToUpload = getDocumentsToUpload(isAddClick) ?: return
        val completable = uploadInteractor.upload(documentsToUpload)
        completable.subscribeManaged(verificationObserver)
    }

    override fun onAddClicked() {
        uploadDocuments(isAddClick = true)
    }

    override fun onRetryClicked() {
        uploadDocuments(isAddClick = false)
    }

    private fun onDocumentsUploaderStateChanged(state: DocumentsUploaderState) {
        uploaderState = state
        // Upload is enabled or disabled according to hasSuccessUploads of the latest state.
        view.setUploadEnabled(uploaderState.hasSuccessUploads)
    }

    override fun onAttach(output: DocumentsUploadContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        this.observerFactory = observerFactory

        // When a batch completes, onDocumentsSent clears the interactor.
        verificationObserver = observerFactory.newBuilder<CompleteProfile>()
                .addCompleteAction(::onDocumentsSent)
                .build()
        // Settings observer with WHILE_EMPTY progress and suppressed default errors. Each emitted
        // setting reconfigures the picker and refreshes the caption.
        documentLimitObserver = observerFactory.newStreamBuilder<DocumentUploadSettings>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
                .addNextAction {
                    imagePickerControllerFactory.applySettings(it)
                    // The maximum-size caption is passed through showError after the size
                    // formatter converts it to whole megabytes.
                    view.showError(uploadInfoMessageProvider.format(it.docsMaxUploadSize))
                }
                .build()
        uploaderStateObserver = observerFactory.newBuilder<DocumentsUploaderState>()
                .addNextAction(::onDocumentsUploaderStateChanged)
                .build()

        // Runs a callback that was registered before attach, now that observerFactory exists.
        sentCallback.invoke()
    }

    override fun onBind(view: DocumentsUploadContract.View, isFirstBind: Boolean) {
        super.onBind(view, isFirstBind)
        // Once an upload has started, the info screen is not shown again.
        if (infoWasShown) {
            view.setMode(DocumentsUploadContract.View.ViewMode.LIST)
        } else {
            view.setMode(DocumentsUploadContract.View.ViewMode.INFO)
        }
        // Settings are bound on every bind, not only the first.
        val documentLimitStream = documentUploadSettingsUseCase.observeSettings()
        bindObservable(documentLimitStream, documentLimitObserver)
    }

    override fun runWhenResumed(callback: () -> Unit) {
        this.sentCallback = callback
        // Before attach, the callback is only stored and onAttach runs it. After attach, it runs
        // immediately. Either way it stays stored and runs again on each later attach.
        if (::observerFactory.isInitialized) {
            sentCallback.invoke()
        }
    }

    override fun cancelUpload(uri: Uri) {
        // Upload subscriptions are tagged with the URI string, so this stops only that URI's
        // status stream.
        unsubscribe(uri.toString())
    }

    override fun startUpload(uri: Uri, supply: ObserverFactory.(tag: String) -> TagObserver<UploadStatus>) {
        this.infoWasShown = true
        view.setMode(DocumentsUploadContract.View.ViewMode.LIST)
        val tag = uri.toString()
        // Reuses the observer for this tag if one exists; otherwise the caller's supply block
        // builds it on observerFactory.
        val observer = getOrCreateObserver(tag) { supply(observerFactory, tag) }
        // Returns without a new subscription when isAllSubscribed holds for this URI's observer.
        if (isAllSubscribed(observer)) {
            return
        }
        val observable = uploadInteractor.observeUpload(uri)
                .sample(200, TimeUnit.MILLISECONDS, true)
        observable.subscribeManaged(observer)
    }

    override fun bindStates(stream: Observable<DocumentsUploaderState>) {
        // Each uploader state is passed to onDocumentsUploaderStateChanged.
        bindObservable(stream, uploaderStateObserver)
    }
}
