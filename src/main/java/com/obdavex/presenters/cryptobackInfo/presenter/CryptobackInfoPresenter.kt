/*
 * Drives the cryptoback info screen from the user's card possibilities: each emitted status
 * becomes a CardStateAction that both renders the view and decides what the action click does.
 * onAttach builds the stream observers and must run before onBind, which uses them. onBind renders
 * any cached state at once, then subscribes to card possibilities and the referral link. The raw
 * status and link live in @State fields, so a restored presenter can rebuild its card state
 * without waiting for the stream.
 */
package com.obdavex.presenters.cryptobackInfo.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.card.CardPossibilitiesProvider
import com.obdavex.model.accounts.CardPossibilitiesStatus
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoClickContract
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoContract
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoRouter
import com.obdavex.profile.domain.NicknameService

class CryptobackInfoPresenter(
        private val router: CryptobackInfoRouter,
        private val cardPossibilitiesStatusUseCase: CardPossibilitiesProvider,
        private val nicknameUseCase: NicknameService,
        private val orderCardTracker: OrderCardTracker
) : BasePresenterImpl<CryptobackInfoContract.View>(),
    CryptobackInfoClickContract
{
    // Null until the first status arrives or a saved one is restored; while null, clicks are
    // ignored.
    private var cardState: CardStateAction? = null
    @State var rawCardState: CardPossibilitiesStatus? = null
    // Filled by the referral link stream; empty means not yet received, which its observer treats
    // as no data.
    @State var link: String = "" // empty url

    private lateinit var cardStateObserver: TagObserver<CardStateAction>
    private lateinit var referrerInfoObserver: TagObserver<String>

    override fun onActionClick(){
        cardState?.clickAction?.invoke(this)
    }

    override fun onAttach(output: CryptobackInfoContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Rebuilds the card state from a saved status so onBind can render it before any emission.
        rawCardState?.let { cardState = createState(it) }

        // A blocking progress shows only while no card state exists; errors are suppressed once
        // one does.
        cardStateObserver = observerFactory.newStreamBuilder<CardStateAction>(
                hasData = { cardState != null },
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
            .addNextAction { state: CardStateAction -> state.applyCardState() }
            .build()

        referrerInfoObserver = observerFactory.newStreamBuilder<String>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { link.isNotEmpty() },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
            .addNextAction { referralLink: String -> link = referralLink }
            .build()
    }

    override fun onBind(view: CryptobackInfoContract.View, rebinding: Boolean) {
        super.onBind(view, rebinding)

        // safe and immediate update
        cardState?.viewAction?.invoke(view)

        bindObservable(cardPossibilitiesStatusUseCase.possibilities()
                .map { createState(it) }, cardStateObserver)

        bindObservable(nicknameUseCase.observeReferralLink(), referrerInfoObserver)
    }

    // Also records the status in rawCardState so it is saved. Active cards win: a status with both
    // hasActiveCards and canOrderCard true yields ReferralCardState. The share action reads link
    // at click time, so a link arriving later is still used.
    private fun createState(rawCardState: CardPossibilitiesStatus): CardStateAction {
        this.rawCardState = rawCardState

        return when {
            rawCardState.hasActiveCards ->
                CardStateAction.ReferralCardState(
                    viewAction = { view.showCardDetails() },
                    clickAction = { router.shareReferralLink(link) })

            rawCardState.canOrderCard ->
                CardStateAction.RewardsCardState(
                    viewAction = { view.showRewardsInfo() },
                    clickAction = {
                        orderCardTracker.trackOrderCardOpen(OrderCardTracker.OrderCardSource.REWARDS)
                        router.openRewards()
                    }
                )

            else ->
                CardStateAction.PlainCardState(
                    viewAction = { view.showCardLimits() }
                )
        }
    }

    // Stores the state before rendering, so the hasData check sees data from here on.
    private fun CardStateAction.applyCardState() {
        cardState = this
        this.viewAction(view)
    }
}
