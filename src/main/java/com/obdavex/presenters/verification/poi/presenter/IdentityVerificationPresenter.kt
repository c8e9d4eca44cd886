/*
 * Drives the proof-of-identity capture step by turning document and selfie check streams from the
 * check service into calls on the lazily fetched capture callbacks. onAttach builds three
 * observers, and they must exist before onBind or either check-start method runs. onBind then
 * binds the document and selfie check streams, and the two check-start methods rebind one stream
 * each with a new check. A document result reports success straight away, while a selfie result is
 * first submitted and the flow finishes once that submission emits. Errors from all three streams
 * go to one shared handler.
 */
package com.obdavex.presenters.verification.poi.presenter

import android.content.res.Resources
import app.util.getLogTag
import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.ExitCode
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.verification.poi.IdentityCaptureCallbacks
import com.obdavex.presenters.verification.poi.IdentityDocumentTypeView
import com.obdavex.presenters.verification.poi.IdentityVerificationContract
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckDocumentService
import com.obdavex.presenters.verification.poi.useCase.IdentityCheckResult
import com.obdavex.presenters.verification.poi.useCase.IxsafenInterruptedException
import com.obdavex.utils.AppLogger
import dagger.Lazy

class IdentityVerificationPresenter(
        private val identityCheckUseCase: IdentityCheckDocumentService,
        private val flowResult: Lazy<IdentityCaptureCallbacks>,
        private val resources: Resources,
        private val errorParser: ErrorParser
) : BasePresenterImpl<IdentityVerificationContract.View>(), IdentityDocumentTypeView {

    /**
     * Set in onAttach and reused for every document check; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentsCheckObserver: TagObserver<IdentityCheckResult>
    private lateinit var faceCheckObserver: TagObserver<IdentityCheckResult>
    private lateinit var notifyDocumentsIsUploadedObserver: TagObserver<IdentityCheckResult>


    override fun onAttach(output: IdentityVerificationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        documentsCheckObserver = observerFactory
                .newBuilder<IdentityCheckResult>(
                        progressBehavior = ProgressBehavior.MANUAL_SHOW_AND_AUTO_HIDE,
                        progressType = ProgressType.BLOCKING
                )
                .withErrorPredicate(::onIdentityCheckError)
                .addNextAction(::onDocumentsCheckCompleted)
                .build()

        faceCheckObserver = observerFactory
                .newBuilder<IdentityCheckResult>(
                        progressBehavior = ProgressBehavior.MANUAL_SHOW_AND_AUTO_HIDE,
                        progressType = ProgressType.BLOCKING
                )
                .withErrorPredicate(::onIdentityCheckError)
                .addNextAction(::onSelfieCheckCompleted)
                .build()

        // No progressBehavior is passed here, so the builder's default applies, unlike the two
        // check observers.
        notifyDocumentsIsUploadedObserver = observerFactory
                .newBuilder<IdentityCheckResult>(progressType = ProgressType.BLOCKING)
                .addNextAction { finishFlow() }
                .withErrorPredicate(::onIdentityCheckError)
                .build()
    }

    private fun onDocumentsCheckCompleted(result: IdentityCheckResult) {
        AppLogger.debug(getLogTag(), "documents check completed = $result")

        flowResult.get().onSuccess()
    }

    private fun onSelfieCheckCompleted(result: IdentityCheckResult) {
        AppLogger.debug(getLogTag(), "selfie check completed = $result")

        // A selfie result is not final on its own: it is sent back through the service, and only
        // that upload's emission reaches finishFlow.
        val submitResultUseCase = identityCheckUseCase.submitResult(result)
        bindObservable(submitResultUseCase.toObservable(), notifyDocumentsIsUploadedObserver)
    }

    private fun finishFlow() {
        flowResult.get().onError()
    }

    /**
     * Shared by all three observers and returns true for every error. Only a camera permission
     * denial from Ixsafen gets a message; other Ixsafen exit codes show nothing. Every error still
     * cancels the flow.
     */
    private fun onIdentityCheckError(e: Throwable): Boolean {
        AppLogger.debug(getLogTag(), "identity check closed with exception = $e")

        // Both branches use message scope 1, so permission and parsed errors are shown the same
        // way.
        val errorInfo = when (e) {
            is IxsafenInterruptedException -> {
                when (e.exitCode) {
                    ExitCode.CAMERA_PERMISSION_DENIED -> ErrorInfo(
                            resources.getString(R.string.permissions_required_error_camera),
                            1
                    )
                    else -> null
                }
            }
            else -> {
                // Anything that is not an Ixsafen interruption, such as a network or server
                // failure, is turned into a message by the shared parser.
                errorParser
                        .parse(e)
                        .apply { messageScope = 1 }
            }
        }
        // A null errorInfo means an Ixsafen exit other than a camera denial, so nothing is shown
        // but the flow still cancels below.
        errorInfo?.let(::handleError)
        flowResult.get().onCancel()
        return true
    }

    override fun onBind(view: IdentityVerificationContract.View, restored: Boolean) {
        super.onBind(view, restored)
        // Runs on each bind, restored or not, so the check streams are bound to the observers
        // again whenever the view returns.
        subscribeToChecks()
    }

    private fun subscribeToChecks() {
        val bindDocumentCheckUseCase = identityCheckUseCase.observeIdentityCheck(ID_DOC_CHECK)
        bindObservable(bindDocumentCheckUseCase.toObservable(), documentsCheckObserver)

        val bindSelfieCheckUseCase = identityCheckUseCase.observeIdentityCheck(SELFIE_CHECK)
        bindObservable(bindSelfieCheckUseCase.toObservable(), faceCheckObserver)
    }

    override fun showDocumentType(documentType: DocumentType) {
        // Drops any running document check first, so only the newest check's result or error
        // reaches the observer and its callbacks.
        cancelObserver(documentsCheckObserver)
        val shouldCheckDocumentNumber = ID_DOC_CHECK

        val runIdentityCheckUseCase = identityCheckUseCase.identityCheckWithDocument(shouldCheckDocumentNumber, documentType)
        bindObservable(runIdentityCheckUseCase.toObservable(), documentsCheckObserver)
    }

    override fun showDocumentTypes() {
        // Same as the document path: a selfie check started earlier is cancelled before the new
        // one is bound.
        cancelObserver(faceCheckObserver)
        val shouldCheckFace = SELFIE_CHECK

        val runIdentityCheckUseCase = identityCheckUseCase.identityCheck(shouldCheckFace)
        bindObservable(runIdentityCheckUseCase.toObservable(), faceCheckObserver)
    }

    companion object {
        // Check kinds passed to the identity check use case
        private const val ID_DOC_CHECK = 17
        private const val SELFIE_CHECK = 18
    }
}
