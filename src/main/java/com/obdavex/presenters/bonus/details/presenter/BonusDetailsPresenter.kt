/*
 * Drives the bonus details screen: it loads the first crypto account, that account's balance and
 * whether withdrawal is allowed, and runs the withdrawal. onAttach must run before onBind or any
 * click handler, because it creates the lateinit observers they use. The account observer's stream
 * feeds the balance stream. The deny stream, joined with account and balance, feeds
 * withdrawEnabledObserver. That observer's handler stores redeemEnabled, which the withdrawal
 * error handler reads back. isCollapsed tracks the redeem panel: onRedeemClicked opens it and
 * isRedeemable closes it.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.RewardsTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.bonus.BonusWithdrawal
import com.obdavex.domain.accounts.bonus.DenyReason
import com.obdavex.domain.balance.BalanceUseCase
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.presenters.bonus.details.BonusDetailsActions
import com.obdavex.presenters.bonus.details.BonusDetailsContract
import com.obdavex.presenters.bonus.details.BonusDetailsRouter
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.utils.AppLogger
import com.obdavex.utils.retry.combineWith
import app.util.getLogTag
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BonusDetailsPresenter(
    private val bonusAccountWithdrawUseCase: BonusWithdrawal,
    private val router: BonusDetailsRouter,
    private val balanceUseCase: BalanceUseCase,
    tracker: RewardsTracker
) : BasePresenterImpl<BonusDetailsContract.View>(
    trackScreen = tracker::trackRewardsOpened
), BonusDetailsActions {

    /**
     * All four observers are built in onAttach; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var withdrawEnabledObserver: TagObserver<Pair<Boolean, DenyReason>>
    private lateinit var withdrawTargetAccountObserver: TagObserver<CryptoAccount>
    private lateinit var balanceObserver: TagObserver<DoubleBalance>
    private lateinit var withdrawObserver: TagObserver<Unit>

    /**
     * Last allow flag from the deny stream, written by onRedeemEnabled; the withdrawal error
     * handler reads it to restore the withdraw button.
     */
    private var redeemEnabled: Boolean = false

    /**
     * The State annotation saves this with instance state, so an expanded panel stays expanded
     * after recreation; true means collapsed.
     */
    @State
    var isCollapsed: Boolean = true

    // Collapses the expanded redeem panel; returns true if it was expanded.
    override fun isRedeemable(): Boolean {
        return if (!isCollapsed) {
            isCollapsed = true
            view.hideBonusLoading()
            // Ends any withdrawal still running through withdrawObserver when the panel is closed.
            cancelObserver(withdrawObserver)
            true
        } else {
            false
        }
    }

    override fun onRedeemClicked() = handleRedeemClick()

    private fun handleRedeemClick() {
        AppLogger.debug(getLogTag(this), "onRedeem clicked")
        isCollapsed = false
        view.showBonusLoading()
    }

    private fun showRedeemSuccess() {
        router.close()
    }

    override fun onWithdrawClicked() {
        // Repeat taps are ignored while a withdrawal is still subscribed.
        if (withdrawObserver.isSubscribed()) return

        view.setRedeemEnabled(true)

        // Completion leads to showRedeemSuccess and router.close; an error restores the withdraw
        // button from redeemEnabled.
        bonusAccountWithdrawUseCase.withdraw().subscribeManaged(withdrawObserver)
    }

    override fun onAttach(output: BonusDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // BehaviorSubject keeps the latest value, so the streams built from observable in
        // onBind get it on subscribing.
        balanceObserver = observerFactory.newStreamBuilder<DoubleBalance>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction { onBalanceLoaded(it) }
            withSubjectFactory { BehaviorSubject.create() }
        }.build()
        withdrawEnabledObserver = observerFactory.newStreamBuilder<Pair<Boolean, DenyReason>>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction { onRedeemEnabled(it) }
            withSubjectFactory { BehaviorSubject.create() }
        }.build()
        withdrawTargetAccountObserver = observerFactory.newStreamBuilder<CryptoAccount>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction { onAccountLoaded(it) }
            withSubjectFactory { BehaviorSubject.create() }
        }.build()

        withdrawObserver = observerFactory.newBuilder<Unit>().apply {
            // Completion is the only success signal, since the stream carries Unit.
            addCompleteAction { showRedeemSuccess() }
            withErrorPredicate {
                view.setWithdrawEnabled(redeemEnabled)
                false
            }
            // Runs when the withdrawal subscription is disposed, undoing the
            // setRedeemEnabled(true) from onWithdrawClicked.
            addDisposeAction { view.setRedeemEnabled(false) }
        }.build()
    }

    override fun onBind(view: BonusDetailsContract.View, viewRecreated: Boolean) {
        super.onBind(view, viewRecreated)

        // Starts disabled; onRedeemEnabled turns it on only once the combined stream emits an
        // allow flag of true.
        view.setWithdrawEnabled(false)
        bonusAccountWithdrawUseCase.firstCryptoAccount().subscribeManaged(withdrawTargetAccountObserver)

        // switchMap drops the previous balance stream whenever a new account arrives, so the shown
        // balance follows the latest account.
        bindObservable(
            source = withdrawTargetAccountObserver.observable
                .switchMap { balanceUseCase.getDoubleBalanceStream(it.id) },
            observer = balanceObserver
        )

        val denyStream: Observable<Pair<Boolean, DenyReason>> = bonusAccountWithdrawUseCase.withdrawDenyStream()

        // combineWith keeps the deny pair type, as the binding to withdrawEnabledObserver needs,
        // while the account and then the balance streams are joined in.
        val accountAvailable = denyStream.combineWith(withdrawTargetAccountObserver.observable)
        val balanceAvailable = accountAvailable.combineWith(balanceObserver.observable)

        bindObservable(
            source = balanceAvailable,
            observer = withdrawEnabledObserver
        )
    }

    private fun onAccountLoaded(account: CryptoAccount) {
        AppLogger.debug(getLogTag(this), "onAccountLoaded")
        view.showAccount(AccountViewModel(account))
    }

    private fun onBalanceLoaded(balance: DoubleBalance) {
        AppLogger.debug(getLogTag(this), "onBalanceLoaded")
        view.showBalance(balance)
    }

    private fun onRedeemEnabled(value: Pair<Boolean, DenyReason>) {
        AppLogger.debug(getLogTag(this), "onRedeemEnabled")

        redeemEnabled = value.first
        view.setWithdrawEnabled(value.first)
        // The referral is offered only for a denial due to insufficient funds: (false,
        // INSUFFICIENT_FUNDS) shows it, while (true, any reason) or any other denial reason hides
        // it.
        view.setReferralVisible(!value.first && value.second == DenyReason.INSUFFICIENT_FUNDS)

        // Loading is hidden only when no withdrawal is running and withdrawal is denied, so a
        // pending request keeps its spinner.
        if (!withdrawObserver.isSubscribed() && !redeemEnabled) {
            view.hideBonusLoading()
        }
    }
}
