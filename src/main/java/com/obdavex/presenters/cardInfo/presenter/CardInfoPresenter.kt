/*
 * Presents one card of an account, showing its data and action list and handling block, unblock,
 * close, settings and navigation taps. attachView builds the observers first. restoreView then
 * shows the stored viewModel and subscribes to card changes and to the action list from
 * actionsFactory. Each card update replaces viewModel, rebinds the factory and redraws the view,
 * so the saved state follows the latest card. Block and unblock share one rule: neither starts
 * while either is running.
 */
package com.obdavex.presenters.cardInfo.presenter

import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.analytics.tracking.CardAnalytics
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.presenters.cardInfo.CardInfoContract.CardInfoInteractor
import com.obdavex.presenters.cardInfo.CardInfoContract.CardInfoPresenterContract
import com.obdavex.presenters.cardInfo.CardInfoContract.CardInfoRouter
import com.obdavex.presenters.cardInfo.CardInfoContract.CardInfoView
import com.obdavex.viewmodel.AccountViewModel
import icepick.State

class CardInfoPresenter(private val interactor: CardInfoInteractor,
                        private val router: CardInfoRouter,
                        private val analytics: AnalyticsTracker,
                        args: CardInfoArgs)
    : BasePresenterImpl<CardInfoView>(), CardInfoPresenterContract {

    /**
     * Must be assigned before restoreView, which binds it and asks it for actions.
     */
    lateinit var actionsFactory: CardInfoActionsFactory

    @JvmField
    @State
    var viewModel: AccountViewModel = args.cardedAccount()

    private lateinit var blockObserver: Observer<Void>
    private lateinit var unblockObserver: Observer<Void>
    private lateinit var accountActionsObserver: Observer<List<CardAction>>
    private lateinit var accountChangesObserver: Observer<AccountViewModel>

    override fun attachView(output: CardInfoView, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)

        // These two observers have no value handler. They only track whether a block or unblock
        // request is running.
        blockObserver = observerFactory.builder<Void>().build()
        unblockObserver = observerFactory.builder<Void>().build()
        accountActionsObserver = observerFactory.valueBuilder<List<CardAction>>()
                .onValue { showActions(it) }
                .build()
        accountChangesObserver = observerFactory.valueBuilder<AccountViewModel>()
                .onValue { updateViewModel(it) }.build()
    }

    override fun restoreView(view: CardInfoView, isScreenRotation: Boolean) {
        super.restoreView(view, isScreenRotation)

        applyViewModel(viewModel)
        subscribe(accountChangesObserver, interactor.observeCard(viewModel.accountId, viewModel.cardId!!))
        subscribe(accountActionsObserver, actionsFactory.createActions())
    }

    override fun trackScreen() {
        CardAnalytics.trackScreen(analytics, viewModel.card!!)
    }

    private fun unblockCard() {
        // For example, tapping block while an unblock is still in flight does nothing, not even
        // the analytics event.
        if (!isInProgress(blockObserver) && !isInProgress(unblockObserver)) {
            CardAnalytics.trackUnblock(analytics, viewModel.card!!)
            // Clears the previous run's result before the new request is subscribed.
            reset(unblockObserver)
            subscribe(unblockObserver, interactor.unblockCard(viewModel.cardId!!))
        }
    }

    private fun blockCard() {
        if (!isInProgress(blockObserver) && !isInProgress(unblockObserver)) {
            CardAnalytics.trackBlock(analytics, viewModel.card!!)
            reset(blockObserver)
            subscribe(blockObserver, interactor.blockCard(viewModel.cardId!!))
        }
    }

    override fun onCloseClicked() {
        CardAnalytics.trackClose(analytics, viewModel.card!!)
        getView().close()
    }

    override fun onSettingsClicked() {
        CardAnalytics.trackSettings(analytics, viewModel.card!!)
        getView().openSettings()
    }

    override fun onBlockClicked() {
        blockCard()
    }

    override fun onUnblockClicked() {
        unblockCard()
    }

    override fun onCardFrozenClicked() {
        router.openCardFrozen()
    }

    override fun onMoreClicked() {
        router.openMoreActions()
    }

    /**
     * Both the restore path and card updates go through here, binding the factory to the card
     * before drawing it.
     */
    private fun applyViewModel(viewModel: AccountViewModel) {
        actionsFactory.bind(viewModel)
        getView().showViewModel(viewModel)
    }

    private fun updateViewModel(viewModel: AccountViewModel) {
        this.viewModel = viewModel

        applyViewModel(viewModel)
    }

    private fun showActions(actions: List<CardAction>) {
        getView().showActions(actions)
    }
}
