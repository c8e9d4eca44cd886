/*
 * Drives the dialog. On bind, it combines the account, exchange availability, sorted source
 * balances, global actions and the expanded flag into one view model, and renders each distinct
 * model as bottom-sheet items. onAttach must run before onBind, because it creates the observer
 * that onBind subscribes the stream to. The expanded flag lives in a saved field mirrored by a
 * subject, so a click on the expand row re-emits the whole model.
 */
package com.obdavex.presenters.exchange.dialog

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.ExchangeTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.actions.ActionsSync
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.exchange.ExchangeAvailabilityChecker
import com.obdavex.domain.exchange.ExchangeBalanceSource
import com.obdavex.model.accounts.Account
import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.exchange.ExchangeArgs
import com.obdavex.presenters.comparators.BalanceComparator
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ExchangeToDialogPresenter(
	private val args: ExchangeArgs,
	private val itemsFactory: Lazy<ExchangeToItemsFactory>,
	private val router: ExchangeToRouter,
	private val exchangeAvailabilityUseCase: ExchangeAvailabilityChecker,
	private val accountViewModelUseCase: AccountViewModelUseCase,
	private val exchangeAccountsUseCase: ExchangeBalanceSource,
	private val accountComparator: BalanceComparator,
	private val actionsService: ActionsSync,
	private val exchangeTracker: ExchangeTracker
) : BasePresenterImpl<ExchangeToContract.View>(), ExchangeToPresenter {

	/**
	 * Persisted by the state saver under ExpandedState, and kept in step with the subject by the
	 * doOnNext in onBind.
	 */
	@State private var expandedState: Boolean = false
	private val expandedSubject = BehaviorSubject.create<Boolean>()

	private lateinit var viewModelObserver: TagObserver<ExchangeDialogViewModel>
	/**
	 * Last rendered model. It stays null until the first render, and it drives both the progress
	 * indicator and the one-time open-exchange tracking.
	 */
	private var viewModel: ExchangeDialogViewModel? = null

	fun setExpandedState(expanded: Boolean) {
		this.expandedState = expanded
	}

	fun clearSubscribedTags(): Boolean {
		return expandedState
	}

	private fun emitExpanded() {
		// Always emits true, so the expand row can only open the hidden accounts.
		expandedSubject.onNext(true)
	}

	fun onAccountClicked(sourceAccount: Account) {
		router.openAccountDetails(args.accountId, sourceAccount.id)
	}

	override fun onAttach(output: ExchangeToContract.View, observerFactory: ObserverFactory) {
		super.onAttach(output, observerFactory)

		viewModelObserver = observerFactory
			.newStreamBuilder<ExchangeDialogViewModel>(
				progressBehavior = ProgressBehavior.WHILE_EMPTY,
				progressType = ProgressType.SIMPLE,
				hasData = { viewModel != null },
				defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
			)
			.addNextAction { renderViewModel(it) }
			.build()
	}

	override fun onBind(view: ExchangeToContract.View, restored: Boolean) {
		super.onBind(view, restored)
		// Seeds the subject because combineLatest waits for every source to emit once; without
		// this, no model would ever be built.
		expandedSubject.onNext(expandedState)

		val accountStream = accountViewModelUseCase.accountChangesStream(args.accountId, AccountsType.DISPLAYED)

		val availabilityStream = exchangeAvailabilityUseCase
			.observeAvailabilityFor(args.accountId)

		val sourceBalancesStream = exchangeAccountsUseCase
			.getSourceBalances(args.accountId)
			.map { it.sortedWith(accountComparator) }

		val actionsStream = actionsService.observeActions()

		val expandedStream = expandedSubject
			.doOnNext { setExpandedState(it) }

		val modelStream = Observable
			.combineLatest(
				accountStream,
				availabilityStream,
				sourceBalancesStream,
				actionsStream,
				expandedStream,
				::ExchangeDialogViewModel
			)
			.distinctUntilChanged()

		modelStream.subscribeManaged(viewModelObserver)
	}

	private fun renderViewModel(viewModel: ExchangeDialogViewModel) {
		// Track the exchange opening only for the first model shown
		if (this.viewModel == null) {
			exchangeTracker.openExchange(viewModel.account.currency.code)
		}
		this.viewModel = viewModel
		// The factory is Lazy, so it is created on the first render. Both callbacks route clicks
		// back into this presenter.
		val items = itemsFactory.get().buildItems(
			{ onAccountClicked(it) },
			{ emitExpanded() },
			viewModel
		)
		view.setItems(items)
	}
}
