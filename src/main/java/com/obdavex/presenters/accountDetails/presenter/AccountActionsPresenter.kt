/*
 * Drives the account actions screen by loading an account view model, showing it, and feeding a
 * lazily created actions list presenter whose actions are pushed to the view. attachView must run
 * before restoreView, because restoreView subscribes the lateinit observers that attachView
 * builds. The saved viewModel is shared by the click handlers, which mostly route to other
 * screens. Lock-method requests read one value from a replayed stream, and pending actions then
 * pass only if the lock method supports PIN or the preference flag is set.
 */
package com.obdavex.presenters.accountDetails.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterView
import com.obdavex.domain.verification.VerificationUseCase
import com.obdavex.model.verification.VerificationInfo
import com.obdavex.model.lock.LockMethod
import com.obdavex.presenters.topUp.presenter.TopUpPresenter
import com.obdavex.presenters.accountDetails.actions.AccountActionsContract
import com.obdavex.presenters.accountDetails.actions.AccountActionsRouter
import com.obdavex.presenters.accountDetails.actions.AccountActionsView
import com.obdavex.presenters.accountDetails.common.AccountDetailsInteractor
import com.obdavex.presenters.accountDetails.common.AccountDetailsRouter
import com.obdavex.services.unlock.LockMethodChanges
import com.obdavex.viewmodel.AccountViewModel
import icepick.State

class AccountActionsPresenter(
    actionsFactorySupplier: ActionsFactory,
    private val interactor: AccountDetailsInteractor,
    private val topUpPresenter: TopUpPresenter,
    private val verificationUseCase: VerificationUseCase,
    private val accountDetailsRouter: AccountDetailsRouter,
    private val accountDetailsPreferences: AccountDetailsPreferences,
    lockMethodChangesStream: LockMethodChanges,
    private val router: AccountActionsRouter,
    private val accountAddressManager: AccountAddressManager,
    private val args: AccountDetailsArgs
) : BasePresenterImpl(), AccountActionsContract {

    private lateinit var accountActionsObserver: Observer<List<AccountAction>>
    private lateinit var accountChangesObserver: Observer<AccountViewModel>
    private lateinit var verificationInfoObserver: Observer<VerificationInfo>
    private lateinit var lockMethodObserver: Observer<LockMethod>

    /**
     * Created from the first non-null view model; later models only update it.
     */
    private var actionsPresenter: ActionsListPresenter? = null
    /**
     * Null until the onRequestLockMethod subscription delivers, and continueWithLockMethod does
     * nothing while it is null.
     */
    private var lockMethod: LockMethod? = null
    /**
     * Saved and restored through the Icepick state class, so after recreation restoreViewState can
     * reuse it instead of rebuilding it from args.
     */
    @State
    @JvmField
    var viewModel: AccountViewModel? = null
    private val actionsFactory = actionsFactorySupplier
    /**
     * replay(1).autoConnect() subscribes to the lock method stream once and shares its latest item,
     * so repeated requests do not subscribe to the source again.
     */
    private val lockMethodChanges = lockMethodChangesStream.asObservable().replay(1).autoConnect()

    override fun attachView(view: PresenterView, observerFactory: ObserverFactory) = bindObservers(view as AccountActionsView, observerFactory)

    override fun restoreView(view: PresenterView, restored: Boolean) = restoreViewState(view as AccountActionsView, restored)


    private fun bindObservers(view: AccountActionsView, observerFactory: ObserverFactory) {
        // The base attach runs first, then the four lateinit observers are built; every later
        // subscribe call needs them.
        super.attachView(view, observerFactory)
        accountActionsObserver = observerFactory.buildIncremental<List<AccountAction>>()
                .withCallback { displayActions(it) }
                .build()
        accountChangesObserver = observerFactory.buildIncremental<AccountViewModel>()
                .withCallback { applyViewModel(it) }
                .build()
        verificationInfoObserver = observerFactory.buildSticky<VerificationInfo>()
                .withCallback { accountDetailsRouter.showVerificationInfo(it) }
                .build()
        lockMethodObserver = observerFactory.buildIncremental<LockMethod>()
                .withCallback {
                    // The lock method is stored before continuing because continueWithLockMethod
                    // reads the field, not the callback value.
                    lockMethod = it
                    continueWithLockMethod()
                }
                .build()
    }

    private fun restoreViewState(view: AccountActionsView, restored: Boolean) {
        super.restoreView(view, restored)
        // With a saved model, the actions are shown at once, before the fresh load below answers.
        viewModel?.let {
            updateActionsPresenter(it)
        }
        // Only when no model is held is the earlier account subscription dropped before
        // resubscribing.
        if (viewModel == null) unsubscribe(accountChangesObserver)
        // loadAccount gets the saved model, else one built from args.account and args.details,
        // else null when args has no account.
        subscribe(accountChangesObserver, interactor.loadAccount(this@AccountActionsPresenter.viewModel ?: args.account?.let { AccountViewModel(it, args.details) }))
    }

    private fun updateActionsPresenter(viewModel: AccountViewModel) {
        // For example, the first model creates the presenter, and a second model only calls
        // updateAccount on it.
        if (actionsPresenter == null) {
            createActionsPresenter(viewModel)
        } else {
            actionsPresenter?.updateAccount(viewModel)
        }
    }

    private fun createActionsPresenter(viewModel: AccountViewModel) {
        actionsPresenter = actionsFactory.create(viewModel)
        // The new presenter gets the model before its actions stream is bound to
        // accountActionsObserver.
        actionsPresenter!!.updateAccount(viewModel)
        viewModel.let {
            subscribe(accountActionsObserver, actionsPresenter!!.getActions())
        }
    }

    override fun onAddressClick() {
        viewModel?.account?.let(accountAddressManager::openAddress)
    }

    override fun onRequestLockMethod(model: AccountViewModel) {
        // The isBound check stops repeated requests from stacking subscriptions. firstOrError
        // takes one item, and since the stream is replayed, later requests get the cached lock
        // method at once.
        if (!isBound(lockMethodObserver)) subscribe(lockMethodObserver, lockMethodChanges.firstOrError())
    }

    override fun onSettingsClick() {
        // The flag is set before navigating, which records that the action was shown.
        accountDetailsPreferences.markActionShown()
        router.navigateToSettings()
    }

    override fun onSecureAction() {
        // Setting the flag first lets the isActionShown check in continueWithLockMethod pass for a
        // lock method without PIN.
        accountDetailsPreferences.markActionShown()
        continueWithLockMethod()
    }

    override fun onAccountDetailsClick() {
        viewModel?.account?.let(accountDetailsRouter::showAccountDetails)
    }

    override fun onTopUpClick() {
        topUpPresenter.startTopUp()
    }

    override fun onStatementClick() {
        viewModel?.let(accountDetailsRouter::showStatement)
    }

    override fun onCloseAccount() {
        viewModel?.let(accountDetailsRouter::showCloseAccount)
    }

    override fun onVerificationRequested() {
        // Unsubscribing first makes each request start a fresh single-item read rather than being
        // skipped.
        unsubscribe(verificationInfoObserver)
        subscribe(verificationInfoObserver, verificationUseCase.observeVerificationInfo().firstOrError())
    }

    override fun onUnlockClick() {
        accountDetailsRouter.showUnlock()
    }

    override fun onCancel() {
        navigateBack()
    }

    private fun navigateBack() = accountDetailsRouter.navigateBack()

    // Private Interface

    private fun continueWithLockMethod() {
        // Both values are required, so this returns silently until the account and the lock method
        // have arrived.
        if (lockMethod != null && viewModel != null) {
            // Example: a PIN-capable lock method navigates only if pendingAction is non-null,
            // while a lock method without PIN and with the flag unset shows auth required.
            if (lockMethod!!.supports(LockMethod.PIN) || accountDetailsPreferences.isActionShown()) {
                viewModel?.let {
                    if (it.pendingAction != null) router.navigateToAction(it, lockMethod!!)
                }
            } else {
                (getView() as AccountActionsView).showAuthRequired()
            }
        }
    }

    private fun displayActions(list: List<AccountAction>) = (getView() as AccountActionsView).showActions(list)
    /**
     * A null model only clears the field. A non-null one completes the account observer, then is
     * shown and passed to the actions presenter.
     */
    private fun applyViewModel(viewModel: AccountViewModel?) {
        this@AccountActionsPresenter.viewModel = viewModel
        viewModel?.let {
            complete(accountChangesObserver)
            (getView() as AccountActionsView).showAccount(viewModel)
            updateActionsPresenter(viewModel)
        }
    }
}
