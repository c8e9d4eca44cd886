/*
 * Drives the accounts list screen. On bind it shows two placeholder cards, then combines the
 * displayed accounts, their per-account actions and the global actions into one list, which it
 * sorts and pushes to the view. A separate stream supplies crypto balances keyed by account id.
 * onAttach must run before onBind and observeBalance, because it creates the two observers those
 * methods use. The sorted list kept in accounts also backs selection lookups, and it is saved
 * across recreation together with the tracer and the load-time flag.
 */
package com.obdavex.presenters.accounts.list.presenter

import app.shimmer.Maybe
import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.AccountActionsSource
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.balance.AccountsFilter
import com.obdavex.domain.balance.BalanceUseCase
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.presenters.accounts.list.AccountsContract
import com.obdavex.presenters.accounts.list.AccountsNavigator
import com.obdavex.presenters.accounts.list.AccountsListPresenter
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.comparators.ListAccountComparator
import com.obdavex.utils.Tracer
import com.garnodor.wand.recyclerView.account.AccountCardView
import io.reactivex.Observable

class AccountsPresenter(
  private val balanceUseCase: BalanceUseCase,
  private val accountsUseCase: AccountsUseCase,
  private val router: AccountsNavigator,
  private val performanceTracker: PerformanceTracker,
  private val accountActionsUseCase: AccountActionsSource,
  private val accountWithActionsComparator: ListAccountComparator,
  private val actionsUseCase: GlobalActionsUseCase
) : BasePresenterImpl<AccountsContract.View>(), AccountsListPresenter {

  /**
   * Both observers are lateinit and are assigned in onAttach, so using them earlier throws.
   */
  private lateinit var accountsChangesObserver: TagObserver<List<AccountWithActions>>
  private lateinit var balancesObserver: TagObserver<Map<String, DoubleBalance>>

  /**
   * Stays null until the first render. The accounts stream's hasData check reads this field, so
   * errors are shown only while it is null.
   */
  @State
  var accounts: ArrayList<AccountWithActions>? = null

  @State
  var tracer = Tracer("accounts-loading-time")

  @State
  var loadTimeTracked = false

  /**
   * Each emitted balance map is narrowed to one account. A missing id yields DoubleBalance(null)
   * instead of being filtered out, so the card still receives a value on every emission.
   */
  override fun observeBalance(accountId: String): Observable<DoubleBalance> {
    return balancesObserver.observable.map { balances ->
      balances[accountId] ?: DoubleBalance(null)
    }
  }

  /**
   * requireNotNull throws if nothing has been rendered yet. An unknown id does nothing. A default
   * account opens its crypto account, a fiat one opens its fiat account, and any other account is
   * ignored.
   */
  override fun onAccountSelected(accountId: String) {
    requireNotNull(accounts).find { it.account.id == accountId }?.let {
      if (it.account.isDefaultAccount) {
        router.openCryptoAccount(it.account.cryptoAccount!!)
      } else if (it.account.isFiat) {
        router.openFiatAccount(it.account.fiatAccount!!)
      }
    }
  }

  override fun onAccountSettingsClick(accountId: String) {
    router.showMessage(accountId)
  }

  override fun onNavigateBack() {
    router.showEmptyState()
  }

  override fun onAccountDetailsClick(accountId: String) {
    router.openUrl(accountId)
  }

  override fun onAccountCardClick(view: AccountCardView, account: AccountViewModel?) {
    account?.let { router.openAccountActions(null, it) }
  }

  private fun renderAccounts(list: List<AccountWithActions>) {
    // The sorted copy is wrapped in an ArrayList because the saved @State field has that type.
    val sortedAccounts = ArrayList(list.sortedWith(accountWithActionsComparator))
    accounts = sortedAccounts

    view.showAccounts(sortedAccounts.map { Maybe.Some(it) })

    // The load time is reported only once, for the first non-empty list. For example, if the first
    // emission is empty and the second has 2 accounts, the tracer stops on the second. The flag is
    // saved, so a recreated presenter does not report again.
    if (list.isNotEmpty() && !loadTimeTracked) {
      performanceTracker.trackAccountsInitialLoadTime(tracer.stop(true))
      loadTimeTracked = true
    }
  }

  override fun onAttach(output: AccountsContract.View, observerFactory: ObserverFactory) {
    super.onAttach(output, observerFactory)
    accountsChangesObserver = observerFactory.newStreamBuilder<List<AccountWithActions>>(
        "${getLogTag(this)} accounts",
        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
        hasData = { accounts != null },
        progressBehavior = ProgressBehavior.NEVER
    ).apply {
      addNextAction { new -> renderAccounts(new) }
      withSubjectFactory(AccountsSubjectFactory)
    }.create()

    balancesObserver = observerFactory.newStreamBuilder<Map<String, DoubleBalance>>(
        "${getLogTag(this)} balance",
        defaultErrorBehavior = PresenterDataMode.SUPPRESS,
        progressBehavior = ProgressBehavior.NEVER
    ).apply {
      withSubjectFactory(BalancesSubjectFactory)
    }.create()
  }

  override fun onBind(view: AccountsContract.View, isRestarted: Boolean) {
    super.onBind(view, isRestarted)
    // Two Maybe.None entries act as loading placeholders until the real list arrives.
    view.showAccounts(listOf(Maybe.None, Maybe.None))

    val accountsSource = Observable
        .combineLatest(
            accountsUseCase.displayedAccountsStream().switchMap { accounts ->
              accountActionsUseCase.observeAccountsActions(accounts).map {
                // This relies on the actions list having the same order as accounts: element i is
                // paired with a new view model built from accounts[i]. The first value of each
                // action pair is ignored.
                it.mapIndexed { i, pair ->
                  AccountViewModel(accounts[i]) to pair.second
                }
              }

            },
            actionsUseCase.actionsStream(),
            AccountWithActionsCombiner
        )

    bindObservable(accountsSource, accountsChangesObserver)
    // Only crypto accounts are covered, so fiat accounts fall back to DoubleBalance(null) in
    // observeBalance.
    val balances = balanceUseCase.getDoubleBalancesStream(AccountsFilter.CRYPTO_ONLY)
    bindObservable(balances, balancesObserver)
  }
}
