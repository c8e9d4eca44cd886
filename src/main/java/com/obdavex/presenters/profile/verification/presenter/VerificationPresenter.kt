/*
 * Drives the verification screen. On attach it combines profile, verification, document types,
 * polling and a throttle into a VerificationViewModel, which applyViewModel stores, pushes to the
 * tracked pickers and routes on by status. loadVerification checks the view's chosen types and
 * files against rules picked by status and submits them; the returned Profile either opens the
 * next screen or is merged into the model. observeFacialCheck fetches params to open the facial
 * check, and onFacialCheckCompleted sets a saved flag and re-renders. bindViewOutput must run
 * before the other calls, since it builds the lateinit observers.
 */
package com.obdavex.presenters.profile.verification.presenter

import android.net.Uri
import com.telvobex.ui.imagepicker.b
import com.telvobex.ui.imagepicker.c
import com.telvobex.ui.imagepicker.n
import com.obdavex.analytics.c.VerificationAnalytics
import com.obdavex.analytics.c.VerificationEvents
import com.obdavex.c.d.VerificationUseCase
import com.obdavex.core.components.network.e.NetworkFile
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.model.i.FacialCheckParams
import com.obdavex.model.o.Profile
import com.obdavex.model.o.VerificationStatus
import com.obdavex.presenters.common.e.FaqRouter
import com.obdavex.presenters.profile.verification.VerificationContract
import com.obdavex.presenters.profile.verification.b.VerificationParams
import com.obdavex.presenters.profile.verification.exceptions.AdditionalDocsNoFilesException
import com.obdavex.presenters.profile.verification.exceptions.ProofOfAddressNoDocumentTypeException
import com.obdavex.presenters.profile.verification.exceptions.ProofOfAddressNoFilesException
import com.obdavex.presenters.profile.verification.exceptions.ProofOfIdentityNoDocumentTypeException
import com.obdavex.presenters.profile.verification.exceptions.ProofOfIdentityNoFilesException
import com.obdavex.presenters.profile.verification.view.VerificationArgs
import com.obdavex.utils.i.Throttle
import com.obdavex.utils.j.ValueCallback
import icepick.State
import io.reactivex.Observable
import io.reactivex.functions.Function6
import java.util.Collections
import java.util.WeakHashMap

class VerificationPresenter(private val interactor: VerificationContract.Interactor,
                            private val verificationUseCase: VerificationUseCase,
                            private val analytics: VerificationAnalytics,
                            private val faqRouter: FaqRouter,
                            private val router: VerificationContract.Router)
    : BasePresenterImpl<VerificationContract.View>(), VerificationContract.Presenter {

    /**
     * These observers are assigned only in bindViewOutput, so any subscribe or isInProcess call
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModelObserver: Observer<VerificationViewModel>
    private lateinit var facialCheckParamsObserver: Observer<FacialCheckParams>
    private lateinit var verificationObserver: Observer<Profile>

    /**
     * Latest combined model. It stays null until the first emission, and while it is null,
     * loadVerification, picker configuration and onFacialCheckCompleted do nothing.
     */
    private var viewModel: VerificationViewModel? = null
    /**
     * Captured at submit time, so applyVerification logs the status the documents were sent for
     * rather than the one that follows.
     */
    private var verificationStatus: VerificationStatus? = null
    /**
     * Set in attachViewState and read by applyVerification, so a verify result arriving before any
     * attach would throw.
     */
    private lateinit var args: VerificationArgs

    /**
     * Weak keys mean a picker is held only while something else references it, so collected
     * pickers drop out of refreshes without explicit removal.
     */
    private val imagePickers = Collections.newSetFromMap(WeakHashMap<n, Boolean>())

    /**
     * Saved to and restored from the state Bundle by the Icepick companion class, so a passed
     * facial check survives recreation.
     */
    @JvmField
    @State
    var facialCheckCompleted: Boolean = false

    override fun bindViewOutput(output: VerificationContract.View, observerFactory: ObserverFactory) {
        super.bindViewOutput(output, observerFactory)
        verificationObserver = observerFactory.takePolling<Profile>()
                .onSuccess(ValueCallback<Profile> { applyVerification(it) })
                .build()
        viewModelObserver = observerFactory.takeBackground<VerificationViewModel>()
                .onSuccess(ValueCallback<VerificationViewModel> { applyViewModel(it) })
                .build()
        facialCheckParamsObserver = observerFactory.takePolling<FacialCheckParams>()
                .onSuccess(ValueCallback<FacialCheckParams> { applyFacialParams(it) })
                .build()
    }

    override fun attachViewState(view: VerificationContract.View, viewJustCreated: Boolean) {
        super.attachViewState(view, viewJustCreated)
        // The cast throws ClassCastException if the screen's args are of another type.
        args = view.screen().args() as VerificationArgs
        // Unsubscribing first keeps a single combined subscription, so repeated attaches do not
        // stack duplicates.
        unsubscribe(viewModelObserver)
        // combineLatest emits only after all six sources have emitted, then again on any emission.
        // The two type lists are read once through just, so they stay fixed until the next attach.
        subscribe(viewModelObserver, Observable.combineLatest(
                interactor.profileSource(),
                verificationUseCase.verification(),
                Observable.just(interactor.proofOfAddressTypes()),
                Observable.just(interactor.proofOfIdentityTypes()),
                interactor.pollingSource().observe(),
                Throttle.withDelay(interactor.pollingDelay(), 5000L),
                Function6(::VerificationViewModel)
        ))
    }

    override fun createImagePicker(builder: n.a): n {
        val imagePicker = builder.a(true).a()
        imagePickers.add(imagePicker)
        // This gets the current model's config if one exists; pickers created before the first
        // model receive it later from refreshImagePickers.
        attachToImagePicker(imagePicker)
        imagePicker.a(PickerConfigFactory)
        return imagePicker
    }

    private fun refreshImagePickers() {
        for (imagePicker in imagePickers) {
            attachToImagePicker(imagePicker)
        }
    }

    private fun attachToImagePicker(imagePicker: n) {
        viewModel?.let { imagePicker.a(ImagePickerConfigFactory(it)) }
    }

    override fun loadVerification() {
        // Ignores repeat requests while a verify call is running. A null from createParams,
        // meaning an unhandled status or an error already shown, sends nothing.
        if (!isInProcess(verificationObserver)) {
            createParams()?.let { params ->
                verificationStatus = viewModel?.status
                unsubscribe(verificationObserver)
                subscribe(verificationObserver, interactor.verify(params))
            }
        }
    }

    override fun onCloseClick() {
        router.close()
    }

    override fun observeFacialCheck() {
        // Same guard: a second request while params are loading is dropped instead of opening the
        // facial check twice.
        if (!isInProcess(facialCheckParamsObserver)) {
            unsubscribe(facialCheckParamsObserver)
            subscribe(facialCheckParamsObserver, interactor.facialCheckParams())
        }
    }

    override fun onFacialCheckCompleted() {
        // Set before re-rendering, so showFacialCheck turns false and an UNVERIFIED profile moves
        // from the intro to the document form.
        facialCheckCompleted = true
        analytics.logFacialScanPassed()
        viewModel?.let { applyViewModel(it) }
    }

    private fun createParams(): VerificationParams? {
        return viewModel?.let {
            // Example: UNVERIFIED with facial check enabled gives isPoiRequired=false, so only
            // address documents are checked. ADDRESS_UNVERIFIED checks address only, and every
            // other status returns null.
            when (it.status) {
                VerificationStatus.UNVERIFIED, VerificationStatus.PFRAUD -> {
                    buildVerificationParams(
                            isPoiRequired = !it.isFacialCheckEnabled,
                            isPoaRequired = true
                    )
                }
                VerificationStatus.ADDRESS_UNVERIFIED -> {
                    buildVerificationParams(
                            isPoaRequired = true
                    )
                }
                VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED -> {
                    buildVerificationParams(
                            isOtherRequired = true
                    )
                }
                else -> null
            }
        }
    }

    private fun buildVerificationParams(
            isPoiRequired: Boolean = false,
            isPoaRequired: Boolean = false,
            isOtherRequired: Boolean = false): VerificationParams? {
        // The cast fails if no view is attached, so this may run only while the view is active.
        return with(activeView as VerificationContract.View) {
            // All five values are read and sent whatever the flags are, so documents not required
            // still go into the params.
            val poiType = proofOfIdentityType()
            val poiFiles = proofOfIdentityFiles().map { NetworkFile(it) }
            val poaType = proofOfAddressType()
            val poaFiles = proofOfAddressFiles().map { NetworkFile(it) }
            val otherFiles = additionalFiles().map { NetworkFile(it) }
            when {
                isPoiRequired && poiType == ProofOfIdentityType.UNKNOWN -> {
                    showError(ProofOfIdentityNoDocumentTypeException())
                    null
                }
                isPoiRequired && poiFiles.isEmpty() -> {
                    showError(ProofOfIdentityNoFilesException())
                    null
                }
                isPoaRequired && poaType == ProofOfAddressType.UNKNOWN -> {
                    showError(ProofOfAddressNoDocumentTypeException())
                    null
                }
                isPoaRequired && poaFiles.isEmpty() -> {
                    showError(ProofOfAddressNoFilesException())
                    null
                }
                isOtherRequired && otherFiles.isEmpty() -> {
                    showError(AdditionalDocsNoFilesException())
                    null
                }
                else -> {
                    VerificationParams(
                            poiType = poiType,
                            poiFiles = poiFiles,
                            poaType = poaType,
                            poaFiles = poaFiles,
                            otherFiles = otherFiles
                    )
                }
            }
        }
    }

    private fun applyVerification(profile: Profile) {
        VerificationEvents.logStatus(analytics, verificationStatus)
        // The copy keeps every other model field from the last combined emission and replaces only
        // the profile.
        if (args.checkStatus()) {
            analytics.logSuccessfulVerificationPassed()
            router.openNextScreen()
        } else {
            viewModel?.let { applyViewModel(it.copy(profile = profile)) }
        }
    }

    private fun applyViewModel(viewModel: VerificationViewModel) {
        this.viewModel = viewModel
        // Pickers are reconfigured before routing, so size limits follow the newest model.
        refreshImagePickers()
        // Ends the progress state for the combined subscription, including when the model comes
        // from a verify result or a facial-check completion.
        stopProgress(viewModelObserver)

        // Computed before the enabled check, but used only for unverified statuses.
        val showFacialCheck = viewModel.isFacialCheckEnabled && !facialCheckCompleted
        // A disabled verification overrides every status and ends rendering here.
        if (!viewModel.isEnabled) {
            router.showUnavailable()
            return
        }
        when (viewModel.status) {
            VerificationStatus.UNVERIFIED, VerificationStatus.PFRAUD -> {
                when {
                    // Missing person data wins over the facial intro, which wins over the document
                    // form. With facial check enabled, identity types are sent empty, matching
                    // createParams not requiring identity files.
                    !viewModel.isPersonPresented -> router.showUnverified()
                    showFacialCheck -> router.showDocumentsIntro()
                    else -> router.showDocuments(
                            viewModel.poaTypes,
                            if (viewModel.isFacialCheckEnabled) emptyList() else viewModel.poiTypes,
                            viewModel.maxDocumentSizeMb
                    )
                }
            }
            VerificationStatus.PENDING -> router.showPending(viewModel.verificationInfo)
            VerificationStatus.ADDITIONAL_DOCUMENTS_REQUIRED -> {
                analytics.logAdditionalDocumentsRequested()
                router.showAdditionalDocs(viewModel.maxDocumentSizeMb)
            }
            VerificationStatus.ADDRESS_UNVERIFIED -> {
                analytics.logAddressDocuments()
                router.showDocuments(
                        viewModel.poaTypes,
                        Collections.emptyList(),
                        viewModel.maxDocumentSizeMb
                )
            }
            VerificationStatus.VERIFICATION_ATTEMPTS_EXCEEDED -> {
                analytics.logAttemptsExceeded()
                router.showAttemptsExceeded()
            }
            VerificationStatus.VERIFIED -> router.showVerified()
            VerificationStatus.FRAUD -> router.showFraud()
            VerificationStatus.UNKNOWN -> router.showUnknown()
            else -> {}
        }
    }

    private fun applyFacialParams(params: FacialCheckParams) {
        router.openFacialCheck(params)
    }

    override fun onFaqClick() {
        faqRouter.openFaq()
    }

    private object PickerConfigFactory : n.d {
        /**
         * Returns a new c.a() for every uri, ignoring the uri.
         */
        override fun a(uri: Uri): c.a {
            return c.a()
        }
    }

    /**
     * A new instance per model captures that model's limits; maxDocumentSizeMb is converted with
     * toInt() before being passed.
     */
    private class ImagePickerConfigFactory(private val viewModel: VerificationViewModel) : n.c {
        override fun a(uri: Uri): b {
            return b.a()
                    .a(viewModel.maxDocumentSizeMb.toInt())
                    .c(viewModel.documentMaxSize)
                    .b(viewModel.documentMaxSize)
                    .a()
        }
    }
}
