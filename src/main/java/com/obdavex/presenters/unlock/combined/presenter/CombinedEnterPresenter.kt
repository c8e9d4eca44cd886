/*
 * Drives the combined unlock screen. On bind it picks a back-press behavior from the unlock
 * action, shows the PIN or fingerprint view for the current lock method, and subscribes to lock
 * method updates. Each update is stored in unlockArgs and applied again. When no method remains,
 * it routes to login or reports success depending on the action. onAttach must run before onBind,
 * because onBind uses the observer built there.
 */
package com.obdavex.presenters.unlock.combined.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.d.unlock.DisableOption
import com.obdavex.model.unlock.LockMethod
import com.obdavex.presenters.DefaultPresenter
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.CombinedEnterContract
import com.obdavex.presenters.unlock.combined.CombinedEnterPresenterApi
import com.obdavex.presenters.unlock.combined.CombinedEnterRouter
import com.obdavex.unlock.LockStatusProvider

internal class CombinedEnterPresenter(private val useCase: LockStatusProvider,
                                      private val router: CombinedEnterRouter,
                                      initialUnlockArgs: UnlockArgs,
                                      private val successBehavior: SuccessBehavior) : BasePresenterImpl<CombinedEnterContract.View>(), CombinedEnterPresenterApi {

    /**
     * Kept as saved instance state, so a method received from the stream survives recreation.
     */
    @State
    var unlockArgs: UnlockArgs = initialUnlockArgs

    /**
     * Set in onBind; onBackPressed dereferences it, so back presses are expected only after
     * binding.
     */
    private var presenterBehavior: Presenter? = null

    private lateinit var lockMethodObserver: TagObserver<LockMethod>

    private fun notifySuccessIfUnlocked() {
        if (!useCase.getLockStatus().isLocked
                && unlockArgs.unlockAction == DisableOption.STOP_LOCK_COUNT_DOWN) {

            successBehavior.onSuccess()
        }
    }

    /**
     * Delegates to the bound behavior; LockMethodBehavior shows the prompt and returns true.
     */
    override fun onBackPressed(): Boolean {
        return presenterBehavior!!.isEnabled()
    }

    override fun onLogout() {
        router.navigateToLogin()
    }

    /**
     * Rechecked on each resume, so a lock status that turned unlocked in the meantime leads to
     * success.
     */
    override fun onResumed() {
        super.onResumed()
        if (unlockArgs.unlockAction == DisableOption.STOP_LOCK_COUNT_DOWN)
            notifySuccessIfUnlocked()
    }

    override fun onAttach(output: CombinedEnterContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Stream errors are suppressed and no progress is shown; each emitted method goes to
        // updateLockMethod.
        lockMethodObserver = observerFactory.newStreamBuilder<LockMethod>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction { updateLockMethod(it) }
                .build()
    }

    override fun onBind(view: CombinedEnterContract.View, isCreate: Boolean) {
        super.onBind(view, isCreate)
        presenterBehavior = bindPresenterBehavior(unlockArgs.unlockAction)
        applyLockMethod(unlockArgs.lockMethod, unlockArgs.unlockAction)

        val observable = useCase.observeLockMethods()
        bindObservable(observable, lockMethodObserver)
    }

    /**
     * NONE gets DefaultPresenter; every other action gets LockMethodBehavior, which shows a prompt
     * on back.
     */
    private fun bindPresenterBehavior(option: DisableOption): Presenter {
        return when (option) {
            DisableOption.NONE -> DefaultPresenter()
            else -> LockMethodBehavior(this)
        }
    }

    private fun updateLockMethod(method: LockMethod) {
        // copy keeps unlockAction and swaps only the method, so later resumes and saved state see
        // the newest value.
        unlockArgs = unlockArgs.copy(lockMethod = method)
        applyLockMethod(method, unlockArgs.unlockAction)
    }

    private fun applyLockMethod(method: LockMethod, option: DisableOption) {
        when (method) {
            LockMethod.FINGERPRINT_OR_PIN -> view.showFingerprintUnlock(unlockArgs)
            LockMethod.FINGERPRINT -> {
                view.showFingerprintUnlock(unlockArgs)
            }
            LockMethod.PIN -> view.showPinUnlock(unlockArgs)

            // With no lock method, STOP_LOCK_COUNT_DOWN goes to login, the three DISABLE_ options
            // do nothing, and any other action reports success; for example, option NONE calls
            // successBehavior.onSuccess().
            LockMethod.NONE -> {
                if (option == DisableOption.STOP_LOCK_COUNT_DOWN)
                    router.navigateToLogin()
                else if (option != DisableOption.DISABLE_PIN
                        && option != DisableOption.DISABLE_FINGERPRINT
                        && option != DisableOption.DISABLE_ALL) {

                    successBehavior.onSuccess()
                }
            }
        }
    }
}
