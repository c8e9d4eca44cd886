/*
 * Loads the account named in the launch arguments and routes the flow once, by the account's type
 * and state. onAttach builds an observer whose next action is onAccountLoaded, and onBind
 * subscribes it to the account stream only while initial routing is not yet handled. The first
 * account sets the flag and routes: a non-fiat account goes to the fallback; a fiat account goes
 * to the fallback if any transfer is available, to the transfer screen if requisites are requested
 * or pending, and otherwise finishes. onAccountUpdated reruns the fiat routing on each update.
 */
package com.obdavex.presenters.transfer.`in`

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.FiatAccount

class TransferInPresenter (
    private val router: TransferInRouter,
    private val accountsUseCase: AccountsUseCase,
    private val args: TransferInArgs
) : BasePresenterImpl<TransferInContract.View>(), TransferInPresentation {

  /**
   * Saved with instance state so initial routing runs once, even after recreation; it also serves
   * as the stream's has-data condition.
   */
  @State
  var initialRoutingHandled: Boolean = false

  /**
   * onBind passes this to bindObservable, so onAttach must already have assigned it.
   */
  private lateinit var accountObserver: TagObserver<Account>

  override fun onAttach(output: TransferInContract.View, observerFactory: ObserverFactory) {
    super.onAttach(output, observerFactory)

    // Blocking progress shows only while no account has arrived. The has-data condition is read at
    // call time, so progress and errors are suppressed once routing is handled.
    accountObserver = observerFactory.newStreamBuilder<Account>(
        progressBehavior = ProgressBehavior.WHILE_EMPTY,
        progressType = ProgressType.BLOCKING,
        hasData = { initialRoutingHandled },
        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
        .addNextAction(::onAccountLoaded)
        .build()
  }

  override fun onBind(view: TransferInContract.View, rebinding: Boolean) {
    super.onBind(view, rebinding)

    // When the restored flag is true after recreation, no subscription is made and routing is not
    // repeated.
    if (!initialRoutingHandled) {
      bindObservable(accountsUseCase.accountStream(args.accountId), accountObserver)
    }
  }

  private fun onAccountLoaded(account: Account) {
    // The stream can emit more than once; the flag lets only the first emission route.
    if (!initialRoutingHandled) {
      initialRoutingHandled = true
      routeAccount(account)
    }
  }

  private fun routeAccount(account: Account) {
    if (account is FiatAccount) {
      routeFiatAccount(account)
    } else {
      router.navigateToFallback()
    }
  }

  private fun routeFiatAccount(account: FiatAccount) {
    val accountActions = account.actions
    // when takes the first true branch, so a fiat account with any transfer available goes to the
    // fallback even if its requisites are pending.
    when {
      account.isAnyTransferAvailable -> router.navigateToFallback()
      accountActions.isRequisitesRequestedOrPending() -> router.navigateToTransfer(account)
      else -> router.finish()
    }
  }

  /**
   * There is no flag check here, so every update routes again regardless of initialRoutingHandled.
   */
  override fun onAccountUpdated(account: FiatAccount) {
    routeFiatAccount(account)
  }

}
