/*
 * Shows a card's security details and lets the user copy the number or CVV. attachView builds one
 * observer for loading security info and one for account changes. restoreView subscribes to
 * account changes once, and each account update sets the available or unavailable state and may
 * start a load. onStart loads the info and onStop drops the pending load and its result. The
 * loaded viewModel is shared state: while it is null, applyAccount may load and the copy actions
 * do nothing.
 */
package com.obdavex.presenters.cardInfo.presenter

import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.analytics.tracking.CardAnalytics
import com.obdavex.core.components.clipboard.Clipboard
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.presenters.cardInfo.SecurityContract.CardSecurityInfoInteractor
import com.obdavex.presenters.cardInfo.SecurityContract.CardSecurityInfoPresenterContract
import com.obdavex.presenters.cardInfo.SecurityContract.CardSecurityInfoView
import com.obdavex.utils.CardNumberFormatter
import com.obdavex.viewmodel.AccountViewModel
import icepick.State

class CardSecurityInfoPresenter(private val interactor: CardSecurityInfoInteractor,
                                private val analytics: AnalyticsTracker,
                                private val clipboard: Clipboard,
                                private val cardInfoArgs: CardInfoArgs)
    : BasePresenterImpl<CardSecurityInfoView>(), CardSecurityInfoPresenterContract {

    @JvmField
    @State
    var viewModel: CardSecurityInfoViewModel? = null

    @JvmField
    @State
    var cardedAccount: AccountViewModel = cardInfoArgs.cardedAccount()

    private lateinit var securityInfoObserver: Observer<CardSecurityInfoViewModel>
    private lateinit var accountChangesObserver: Observer<AccountViewModel>

    override fun attachView(output: CardSecurityInfoView, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)

        securityInfoObserver = observerFactory.builder<CardSecurityInfoViewModel>()
                .onValue(::onViewModelLoaded)
                .onError {
                    // On failure the error is shown and the progress indicator is hidden.
                    getView().showError()
                    getView().hideProgress()
                    false
                }.build()

        accountChangesObserver = observerFactory.valueBuilder<AccountViewModel>()
                .onValue { applyAccount(it) }
                .build()
    }

    override fun restoreView(view: CardSecurityInfoView, isScreenRotation: Boolean) {
        super.restoreView(view, isScreenRotation)

        // The check keeps repeated restoreView calls, such as after rotation, from adding a second
        // subscription.
        if(!isInProgress(accountChangesObserver)) {
            subscribe(accountChangesObserver, interactor.observeAccount())
        }
    }

    private fun loadSecurityInfo() {
        // Any earlier result is reset so the new request starts from a clean observer.
        reset(securityInfoObserver)
        subscribe(securityInfoObserver, interactor.loadSecurityInfo(cardInfoArgs.accountId(), cardInfoArgs.cardId()))
    }

    private fun onViewModelLoaded(viewModel: CardSecurityInfoViewModel) {
        this.viewModel = viewModel
        // The observer's result is cleared once the value is stored in viewModel.
        clearResult(securityInfoObserver)
        getView().showSecurityInfo(viewModel)
    }

    /**
     * The account must carry a card, or this throws. For an available card, info is fetched only
     * when allowed and not yet loaded; when not allowed, the error state is shown. The mapped card
     * info is shown in every branch.
     */
    private fun applyAccount(account: AccountViewModel) {
        val card = account.card!!
        if(card.status.availability.isAvailable()) {
            getView().showAvailable()
            if(cardInfoArgs.isSecurityInfoAllowed() && viewModel == null) {
                loadSecurityInfo()
            } else if(!cardInfoArgs.isSecurityInfoAllowed()) {
                getView().showError()
            }
        } else {
            getView().showUnavailable()
        }
        getView().showSecurityInfo(SecurityInfoMapper.map(card))
    }

    override fun onStart() {
        // Loads on every start, whatever isSecurityInfoAllowed says and whether or not viewModel
        // is set, unlike the guarded load in applyAccount.
        loadSecurityInfo()
        CardAnalytics.trackSecurityScreen(analytics, cardedAccount.card!!)
    }

    override fun onStop() {
        // Clearing and disposing keep a pending load from reaching the view after the screen
        // stops.
        clearResult(securityInfoObserver)
        dispose(securityInfoObserver)
        getView().hideProgress()
    }

    override fun onCopyNumberClicked() {
        // Nothing happens until security info has loaded.
        viewModel?.apply {
            // The number is formatted before copying, while the CVV below is copied as is.
            clipboard.copy(CardNumberFormatter.format(cardNumber))
            getView().showNumberCopied()
            CardAnalytics.trackCopyNumber(analytics, accountId)
        }
    }

    override fun onCopyCvvClicked() {
        viewModel?.apply {
            clipboard.copy(cvv)
            getView().showCvvCopied()
            CardAnalytics.trackCopyCvv(analytics, accountId)
        }
    }
}
