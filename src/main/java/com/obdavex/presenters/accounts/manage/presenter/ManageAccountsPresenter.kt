/*
 * Presents accounts that can be switched on or off and refreshed per currency. onAttach builds the
 * observer that renders each InitModel, and onBind feeds it InitModel values combined from
 * accounts, global actions and pending switch changes, so onAttach must run first. The latest
 * model is kept in initModel, saved as state and re-rendered on bind. Item callbacks reach
 * setAccountEnabled and doUpdateCurrency, which start requests through observers keyed by account
 * id or currency code.
 */
package com.obdavex.presenters.accounts.manage.presenter

import android.os.Parcelable
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.ui.AccountUiValidator
import com.obdavex.model.accounts.Account
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import com.obdavex.presenters.accounts.manage.ManageAccountsContract
import com.obdavex.presenters.accounts.manage.ManageAccountsPresenterContract
import com.obdavex.presenters.accounts.manage.ManageAccountsRouterContract
import com.obdavex.presenters.common.accounts.AccountViewModel
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.parcel.Parcelize

class ManageAccountsPresenter(
        private val uiAccountsUseCase: AccountUiValidator,
        private val accountsUseCase: AccountsUseCase,
        private val router: ManageAccountsRouterContract,
        private val actionsUseCase: GlobalActionsUseCase,
        private val itemFactory: Lazy<ManageAccountsItemBuilder>
) :
        BasePresenterImpl<ManageAccountsContract.View>(),
        ManageAccountsPresenterContract {

    /**
     * Restored by the state saver, re-rendered on bind, and required by updateChanges, which does
     * nothing while it is null.
     */
    @State
    var initModel: InitModel? = null

    /**
     * Starts with an empty map so combineLatest in onBind can emit before any switch is changed.
     */
    private val changesSubject: BehaviorSubject<ChangesMap> = BehaviorSubject.createDefault(ChangesMap(mutableMapOf()))

    internal lateinit var observerFactory: ObserverFactory
    /**
     * Set in onAttach and read in onBind, so calling onBind before onAttach would throw.
     */
    private lateinit var initModelObserver: TagObserver<InitModel>

    /**
     * Builds initModelObserver, which shows blocking progress while empty and renders every
     * InitModel it receives.
     */
    override fun onAttach(view: ManageAccountsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)
        this.observerFactory = observerFactory
        initModelObserver = observerFactory.newStreamBuilder<InitModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = ModelLoadedPredicate(this),
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
                .addNextAction { renderInitModel(it) }
                .build()
    }

    override fun onBind(view: ManageAccountsContract.View, firedByOrientation: Boolean) {
        super.onBind(view, firedByOrientation)
        // Shows the saved model at once, e.g. after a restore, before any stream delivers.
        initModel?.let {
            renderInitModel(it)
        }

        // After the mappers and filter, distinctUntilChanged drops a list equal to the one just
        // before it.
        val accountsStream: Observable<List<AccountViewModel>> = accountsUseCase.allAccountsStream()
                .map(AccountItemMapper)
                .filter(NonEmptyAccountsFilter)
                .map(SortByCurrencyMapper)
                .distinctUntilChanged()

        val actionsStream = actionsUseCase.actionsStream()
        val changesStream = changesSubject

        // combineLatest emits only after all three sources have emitted, then on each later
        // change; every emission becomes an InitModel, debounced per DelayedUpdateMapper.
        val combinedStream = Observable
                .combineLatest(accountsStream, actionsStream, changesStream,
                        Function3<List<AccountViewModel>, GlobalActions, ChangesMap, InitModel>(::InitModel))
                .debounce(DelayedUpdateMapper(this))

        bindObservable(combinedStream, initModelObserver)
    }

    /**
     * The model is stored before items are built so updateChanges and saved state match what is
     * shown.
     */
    internal fun renderInitModel(model: InitModel) {
        initModel = model
        view.showAccounts(itemFactory.get().buildItems(
                model,
                { account, on -> setAccountEnabled(account, on) },
                { currency -> doUpdateCurrency(currency) }
        ))
    }

    internal fun doUpdateCurrency(currency: Currency) {
        val observer = getOrCreateObserver(currency.code, CurrencyPresenterStateFactory(this, currency))

        // When isAllSubscribed is true for this currency code's observer, no new accountByCurrency
        // request is started.
        if (isAllSubscribed(observer)) {
            return
        }

        accountsUseCase.accountByCurrency(currency).subscribeManaged(observer)
    }

    internal fun setAccountEnabled(account: Account, enabled: Boolean) {
        val observer = getOrCreateObserver(account.id, SwitchAccountAction(this, account))

        if (isAllSubscribed(observer)) {
            return
        }

        // Accounts without ui get a fresh AccountUi for their id; the switch is marked disabled
        // with the requested checked state before validation, and enabling sends hidden = false.
        val accountUi = (account.ui ?: AccountUi(account.id))
        updateChanges(id = account.id, enabled = false, checked = enabled)

        uiAccountsUseCase.validate(accountUi.copy(hidden = !enabled)).subscribeManaged(observer)
    }

    /**
     * The entry for id becomes Changes(enabled, checked) in the shown model's own map; pushing
     * that map through changesSubject makes the combined stream emit again.
     */
    internal fun updateChanges(id: String, enabled: Boolean, checked: Boolean? = null) {
        initModel?.let { model ->
            model.changesMap.run {
                put(id, (get(id) ?: Changes(true, null)).copyWith(enabled, checked))
            }
            changesSubject.onNext(model.changesMap)
        }
    }

    /**
     * Parcelable snapshot of the latest combined values, kept in initModel and saved with
     * presenter state.
     */
    @Parcelize
    data class InitModel(val accounts: List<AccountViewModel>, val actions: GlobalActions, val changesMap: ChangesMap) : Parcelable

    /** Parcelable map of pending switch changes, keyed by id. */
    @Parcelize
    data class ChangesMap(private val map: MutableMap<String, Changes>) : Parcelable, MutableMap<String, Changes> by map {
        override fun toString() = "MapStrBoolWrapper(map=$map)"
    }

    @Parcelize
    data class Changes(val enabled: Boolean, val checked: Boolean?) : Parcelable {
        /**
         * Builds the result from the two arguments alone; the receiver's fields are not used.
         */
        fun copyWith(enabled: Boolean, checked: Boolean?) = Changes(enabled, checked)
    }
}
