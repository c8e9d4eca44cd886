/*
 * Drives the waiting-list screen. On each bind it combines the queue position, residence region,
 * verification info and referral link into a WaitingListPositionViewModel. When that model differs
 * from the stored one, the presenter stores it and lets it open the info or details screen.
 * Observers are created in onAttach, so onAttach must run before onBind, onRetry or
 * onShareClicked. The model is kept in an @State field so it survives state saving.
 */
package com.obdavex.presenters.waitingList.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.WaitlistTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.profile.domain.NicknameService
import com.obdavex.profile.domain.ResidenceRegionSource
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.di.factories.WaitingListRepository
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.region.Region
import com.obdavex.model.waitingList.WaitingListPosition
import com.obdavex.presenters.waitingList.WaitingListContract
import com.obdavex.presenters.waitingList.WaitingListNavigator
import com.obdavex.presenters.waitingList.WaitingListPresenterContract
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.functions.Function4

/**
 * The lambda given to the base class calls tracker.joinWaitlist with the analytics context from
 * args; when it runs is up to BasePresenterImpl.
 */
class WaitingListPresenter(
    private val args: WaitingListArgs,
    private val router: WaitingListNavigator,
    private val profileRegionUseCase: ResidenceRegionSource,
    private val nicknameUseCase: NicknameService,
    private val verificationUseCase: VerificationUseCase,
    private val waitingListUseCase: WaitingListRepository,
    tracker: WaitlistTracker
) : BasePresenterImpl<WaitingListContract.View>({ tracker.joinWaitlist(args.analyticsContext) }), WaitingListPresenterContract {

    // Holds the last model accepted by setWaitingListPosition. It is also read by the hasData
    // check and by onCategoryClicked for the share link.
    @State
    var viewModel: WaitingListPositionViewModel? = null
    private lateinit var viewModelObserver: TagObserver<WaitingListPositionViewModel>
    private lateinit var joinListObserver: TagObserver<Unit>

    //region Business logic
    private fun createViewModelObservable(): Observable<WaitingListPositionViewModel> {
        // combineLatest emits only after all four sources have emitted, then again whenever any of
        // them emits. Each emission builds a new model, and an absent region becomes null through
        // orNull.
        return Observable.combineLatest(
            waitingListUseCase.observePosition(args.queueType),
            profileRegionUseCase.observeResidenceRegion(),
            verificationUseCase.observeVerificationInfo(),
            nicknameUseCase.observeReferralLink(),
            Function4<WaitingListPosition, Optional<Region>, ExtendedVerificationInfo, String, WaitingListPositionViewModel> { position, country, verificationInfo, inviteLink ->
                WaitingListPositionViewModel(
                    position,
                    args.queueType,
                    verificationInfo,
                    inviteLink,
                    country.orNull()
                )
            }
        )
    }

    private fun subscribeViewModel() {
        bindObservable(createViewModelObservable(), viewModelObserver)
    }
    //endregion

    //region Actions
    override fun onShareClicked() {
        // Returns without a new request while isAnySubscribed is true for the join observer, so
        // repeated taps are ignored.
        if (isAnySubscribed(joinListObserver)) return

        // The single-shot join is turned into an Observable and bound to joinListObserver, which
        // is built with no next or error actions.
        bindObservable(waitingListUseCase.joinQueue(args.queueType).toObservable(), joinListObserver)
    }

    override fun onCategoryClicked() {
        // Does nothing until a model has arrived, or when the model has no share URL.
        val vm = viewModel ?: return
        val link = vm.shareUrl ?: return
        router.shareReferralLink(link, args.type.textAffiliateRes)
    }

    override fun onContinueClicked() {
        router.closeScreen()
    }

    override fun onRetry() {
        // Starts the combined stream again through the same observer.
        subscribeViewModel()
    }
    //endregion

    //region Helpers
    // Opens the matching info screen only when the position actually changed
    private fun setWaitingListPosition(model: WaitingListPositionViewModel) {
        // Data-class equality compares all five fields. A re-emission with identical values, for
        // example after rebinding, neither stores nor reopens a screen. A change in any field, not
        // only the position, does both.
        if (viewModel == model) return

        viewModel = model
        model.openInfo(router)
    }
    //endregion

    //region Lifecycle
    override fun onAttach(output: WaitingListContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Progress is blocking and shown only while no model is stored; default error display is
        // suppressed.
        viewModelObserver = observerFactory.newStreamBuilder<WaitingListPositionViewModel>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.BLOCKING,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS,
            hasData = { viewModel != null }
        )
            .apply {
                addNextAction(this@WaitingListPresenter::setWaitingListPosition)
                // Each error goes to handleError, and the predicate returns true for every error.
                withErrorPredicate { handleError(it); true }
            }
            .build()

        // Plain observer for the join request, with no extra actions.
        joinListObserver = observerFactory.newBuilder<Unit>().build()
    }

    override fun onBind(view: WaitingListContract.View, viewWasRecreated: Boolean) {
        super.onBind(view, viewWasRecreated)
        // Subscribes on every bind, including after view recreation. Because of the equality check
        // in setWaitingListPosition, a restored identical model does not reopen its screen.
        subscribeViewModel()
    }
    //endregion
}
