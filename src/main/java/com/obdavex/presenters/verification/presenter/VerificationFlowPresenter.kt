/*
 * Drives the verification flow. It combines the profile, verification info, document status and
 * verification-required streams into one VerificationViewModel and moves between steps through
 * StepNavigator. A continuous observer, bound in onBind, stores each model and advances at once on
 * onboarding-context or terminal steps. finishFlow swaps in a one-shot observer that advances once
 * on the first model. A move finalizes the old step, executes the new one, then records it; stepId
 * and the model are kept as @State so onAttach can find the step again.
 */
package com.obdavex.presenters.verification.presenter

import app.util.logTag
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.session.SessionManager
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.verification.VerificationFlowContract
import com.obdavex.presenters.verification.VerificationFlowController
import com.obdavex.presenters.verification.VerificationFlowView
import com.obdavex.presenters.verification.VerificationPresenterHolder
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeViewModel
import com.obdavex.presenters.verification.info.VerificationNavigationActions
import com.obdavex.presenters.verification.poi.presenter.IdentityDocumentType
import com.obdavex.presenters.verification.presenter.infoargs.VerificationInfoCallbacks
import com.obdavex.onboarding.VerificationRequiredSource
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.di.providers.PoiDocsService
import com.obdavex.utils.AppLogger
import io.reactivex.Observable

class VerificationFlowPresenter(
    private val router: VerificationFlowContract.Router,
    private val identityCheckStatusUseCase: PoiDocsService,
    private val verificationUseCase: VerificationUseCase,
    private val verificationRequiredUseCase: VerificationRequiredSource,
    private val stepManager: StepNavigator,
    private val profileUseCase: ProfileUseCase,
    private val userSession: SessionManager,
    private val tracker: VerificationTracker
) : BasePresenterImpl<VerificationFlowContract.View>(),
    VerificationFlowView, VerificationPresenterHolder,
    VerificationFlowController,
    VerificationInfoCallbacks,
    VerificationNavigationActions {

    /**
     * Set in onAttach; reading it earlier throws, and most methods here read it.
     */
    override lateinit var currentStep: VerificationStep

    override val previousStep: VerificationStep?
        get() = stepManager.previousStepBefore(currentStep)

    /**
     * Mirrors currentStep.stepName so the same step can be looked up after the presenter is
     * recreated.
     */
    @State
    var stepId: String? = null

    /**
     * Latest combined model; moves between steps do nothing while it is null.
     */
    @State
    var viewModel: VerificationViewModel? = null

    @State
    override var selectedIdentityDocumentTypeVM: IdentityDocumentType? = null

    @State
    override var selectedAddressDocumentTypeVM: AddressDocumentTypeViewModel? = null

    override fun getTracker() = tracker

    /**
     * The step the navigator moves to after the current one.
     */
    override val pendingStep: VerificationStep
        get() = stepManager.nextStepAfter(currentStep)

    /**
     * Throws if no model has arrived or been restored yet.
     */
    override fun getSourceOfFundsPresenter(): VerificationViewModel = viewModel!!

    /**
     * combineLatest emits only after all six sources have emitted, then again on every change;
     * distinctUntilChanged drops models equal to the previous one.
     */
    private fun viewModelStream(): Observable<VerificationViewModel> {
        // Both lambdas are invoked at once, so each call to this method gets fresh instances.
        val knownVerificationTypes = { KnownVerificationTypes() }
        val poiDocTypes = { PoiDocTypesProvider() }
        return Observable.combineLatest(
            profileUseCase.observeCompleteProfile(),
            verificationUseCase.observeVerificationInfo(),
            Observable.just(knownVerificationTypes()),
            Observable.just(poiDocTypes()),
            identityCheckStatusUseCase.documentsStatus,
            verificationRequiredUseCase.observeVerificationRequired(),
            ::VerificationViewModel
        ).distinctUntilChanged()
    }

    private fun bindViewModelObserver() {
        bindObservable(viewModelStream(), viewModelObserver)
    }

    lateinit var viewModelObserver: TagObserver<VerificationViewModel>

    private lateinit var moveToNextStepObserver: TagObserver<VerificationViewModel>

    /**
     * If the router already has pending verification, any one-shot move is cancelled and false is
     * returned; otherwise the next step is shown and true is returned.
     */
    override fun isVerificationRequired(): Boolean {
        return if (router.hasPendingVerification()) {
            cancelObserver(moveToNextStepObserver)
            false
        } else {
            showNextStep()
            true
        }
    }

    /**
     * The session is closed before the no-documents screen opens.
     */
    override fun showVerificationFlow() {
        userSession.close()
        router.showNoDocuments()
    }

    private fun updateViewModel(viewModel: VerificationViewModel) {
        this.viewModel = viewModel
        AppLogger.verbose(logTag(), "view model updated = $viewModel")
    }

    /**
     * A missing model counts as not required, so the flow exits.
     */
    override fun showVerificationForm() {
        if (viewModel?.isVerificationRequired() == true) {
            router.showNextStep()
        } else {
            router.exit()
        }
    }

    override fun hideVerificationForm() {
        AppLogger.verbose(logTag(), "loadNextStep")
        // Fails fast, since no step can be chosen before a model exists.
        val viewModel = viewModel ?: throw IllegalStateException("can't move without viewModel")
        val nextStep = stepManager.nextStepAfter(currentStep)

        // When the navigator returns the current step itself, nothing is finalized or executed.
        if (nextStep != currentStep) {
            AppLogger.verbose(logTag(), "move to next step = $nextStep")
            moveToStep(nextStep)
        }
    }

    /**
     * A pending one-shot move is dropped first, so it cannot advance after this choice.
     */
    override fun showNextStep() {
        cancelObserver(moveToNextStepObserver)
        when (val previous = previousStep) {
            is OnboardingStepMarker -> moveToStep(previous)
            else -> showVerificationForm()
        }
    }

    override fun finishFlow() {
        AppLogger.warn(logTag(), "loadNextStep after update")
        // Keeps at most one one-shot subscription pending.
        if (isAllSubscribed(moveToNextStepObserver)) return
        // Stops the continuous observer so it does not also advance on the same model; in this
        // class only onBind binds it again.
        cancelObserver(viewModelObserver)
        // A fresh stream limited to its first model, completing after one emission.
        val stream = viewModelStream().firstOrError().toObservable()
        bindObservable(stream, moveToNextStepObserver)
    }

    override fun isStepAllowed(nextStep: VerificationStep): Boolean {
        return stepManager.hasSubsequentStep(currentStep, nextStep)
    }

    /**
     * Other steps only store the model and wait for an explicit move.
     */
    private fun onViewModelChanged(viewModel: VerificationViewModel) {
        updateViewModel(viewModel)
        when (currentStep) {
            is OnboardingContextStep,
            is TerminalStepPresenter -> hideVerificationForm()
            else -> Unit
        }
    }

    /**
     * While nextStep.execute() runs, currentStep still points at the old step, because enterStep
     * comes last.
     */
    private fun moveToStep(nextStep: VerificationStep) {
        viewModel?.let {
            AppLogger.debug(logTag(), "move to step = $nextStep with verification info = ${it.verificationInfo}")
            val currStep = currentStep
            currStep.finalize()
            nextStep.execute()
            enterStep(nextStep)
        }
    }

    private fun enterStep(nextStep: VerificationStep) {
        currentStep = nextStep
        this.stepId = currentStep.stepName
    }

    /**
     * The info buttons of the onboarding screens open the identity verification help.
     */
    fun onInfoClicked() = router.openIdentityVerificationHelp()

    /**
     * These navigation actions are passed straight to the step navigator.
     */
    override fun close() = stepManager.close()

    override fun back() = stepManager.back()

    override fun onRetry() = stepManager.onRetry()

    override fun onContinue() = stepManager.onContinue()

    override fun onAttach(
        output: VerificationFlowContract.View,
        factory: ObserverFactory
    ) {
        super.onAttach(output, factory)

        // Every emitted model goes to onViewModelChanged.
        viewModelObserver = factory.newStreamBuilder<VerificationViewModel>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
            .addNextAction { onViewModelChanged(it) }
            .build()

        // Stores the single model and then tries to advance past the current step.
        moveToNextStepObserver = factory.newBuilder<VerificationViewModel>()
            .addNextAction { updateViewModel(it); hideVerificationForm() }
            .build()

        // With no restored stepId, the lookup receives an empty name.
        currentStep = stepManager.findStepByName(stepId.orEmpty())
    }

    /**
     * The continuous stream is bound again on every bind.
     */
    override fun onBind(view: VerificationFlowContract.View, restored: Boolean) {
        super.onBind(view, restored)
        bindViewModelObserver()
    }
}
