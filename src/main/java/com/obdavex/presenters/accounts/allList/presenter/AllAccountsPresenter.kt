/*
 * Presents the list of all accounts as bottom-sheet items and keeps the hidden-accounts section's
 * expand state across rebinding. onAttach must run first, because it builds the observer that
 * onBind later subscribes with. On bind, the accounts stream, the global actions stream and the
 * expand flag are merged into one InitModel. Each emitted model is saved and rendered through
 * setModel. Tapping the expand row pushes true into the flag subject, which makes the merged
 * stream emit a new model and redraw the sheet.
 */
package com.obdavex.presenters.accounts.allList.presenter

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
import com.obdavex.model.actions.GlobalActions
import com.obdavex.presenters.accounts.allList.AllAccountsContract
import com.obdavex.presenters.accounts.allList.AllAccountsPresenterContract
import com.obdavex.presenters.accounts.allList.AllAccountsRouter
import com.obdavex.presenters.common.accounts.AccountViewModel
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.parcel.Parcelize

class AllAccountsPresenter(
    private val accountsUseCase: AccountsUseCase,
    private val router: AllAccountsRouter,
    private val actionsUseCase: GlobalActionsUseCase,
    private val itemsFactory: Lazy<AllAccountsItemsMapper>
) : BasePresenterImpl<AllAccountsContract.View>(), AllAccountsPresenterContract {

    /**
     * Held in saved state so a rebind can redraw at once and recover the expand flag.
     */
    @State
    var initModel: InitModel? = null

    private lateinit var initModelObserver: TagObserver<InitModel>
    private lateinit var observerFactory: ObserverFactory

    /**
     * Starts at false so combineLatest always has a value from this source and waits only for
     * accounts and actions.
     */
    private val expandHiddenSubject = BehaviorSubject.createDefault(false)

    override fun onAttach(view: AllAccountsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)
        this.observerFactory = observerFactory
        // Each model the bound stream emits goes to setModel. Whether data is already present is
        // judged by initModel being non-null.
        initModelObserver = observerFactory
            .newStreamBuilder<InitModel>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = { initModel != null },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
            )
            .addNextAction(::setModel)
            .create()
    }

    /**
     * initModelObserver is lateinit and assigned in onAttach, so binding before attaching would
     * fail.
     */
    override fun onBind(view: AllAccountsContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)
        // Show the restored model right away and resume its expand state
        initModel?.let {
            setModel(it)
            // Without this, the subject would restart at false and the first combined emission
            // would collapse a section the user had expanded.
            expandHiddenSubject.onNext(it.expandHidden)
        }

        // Each account list is converted to view models and then passed through
        // NonEmptyAccountsFilter before it reaches combineLatest.
        val accountsStream = accountsUseCase.allAccountsStream()
            .map(AccountsToItemsMapper)
            .filter(NonEmptyAccountsFilter)

        val actionsStream = actionsUseCase.actionsStream()

        // Nothing is emitted until the accounts and actions streams have each produced a value.
        // After that, a change in any of the three sources produces a new InitModel.
        val initModelSource = Observable
            .combineLatest(
                accountsStream,
                actionsStream,
                expandHiddenSubject,
                Function3(::InitModel)
            )

        bindObservable(initModelSource, initModelObserver)
    }

    /**
     * Both paths, the restored model and each stream emission, go through here, so the saved model
     * and what is on screen stay in step.
     */
    private fun setModel(value: InitModel) {
        initModel = value
        (view as AllAccountsContract.View).showItems(
            itemsFactory.get().buildItems(
                value,
                { router.openAccountDetails(it) },
                { expandHiddenSubject.onNext(true) }
            )
        )
    }

    /**
     * Parcelable so it can be kept in saved state; the field order matches the combineLatest
     * sources used to build it.
     */
    @Parcelize
    data class InitModel(
        val accs: List<AccountViewModel>,
        val actions: GlobalActions,
        val expandHidden: Boolean
    ) : Parcelable {
        /**
         * The result depends only on the action's allowed status, not on whether any account is
         * actually marked hidden.
         */
        fun hasHiddenAccounts() = this.actions.uiActions.hidingAccounts.status.isAllowed
    }
}
