/*
 * Drives fingerprint unlock for the view. onAttach builds the scan observer and picks the
 * back-press behaviour, onResumed starts observing the use case, and onPaused or onCancel stops
 * it. Each scan result is routed either to the success behaviour or to a parsed message on the
 * view. Confirming logout from the dialog hands off to the router.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter

import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.unlock.FingerprintUnlock
import com.obdavex.d.unlock.DisableOption
import com.obdavex.presenters.DefaultPresenter
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterContract
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterPresenter
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterRouter
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationState

internal class FingerprintEnterPresenterImpl(
  private val useCase: FingerprintUnlock,
  private val router: FingerprintEnterRouter,
  private val args: UnlockArgs,
  private val behavior: SuccessBehavior,
  private val errorParser: ErrorParser
) : BasePresenterImpl<FingerprintEnterContract.View>(),
    FingerprintEnterPresenter {

  /**
   * Set in onAttach and cleared in onUnbind, so back presses are only valid between those calls.
   */
  private var fingerprintBehavior: Presenter? = null
  private lateinit var fingerprintEnterObserver: TagObserver<FingerprintAuthenticationResult>

  /**
   * The !! throws if a back press arrives before attach or after unbind.
   */
  override fun onBackPressed() = fingerprintBehavior!!.isEnabled()

  override fun onLogoutConfirmed() {
    router.navigateBack()
  }

  /** Stops waiting for a finger. */
  override fun onCancel() {
    // Throws if called before onAttach, since the observer is lateinit.
    cancelObserver(fingerprintEnterObserver)
  }

  override fun onPaused() {
    super.onPaused()
    // Together with onResumed, this keeps scanning active only while the screen is resumed, and
    // each resume binds a fresh observation.
    cancelObserver(fingerprintEnterObserver)
  }

  override fun onResumed() {
    super.onResumed()
    bindObservable(useCase.observeFingerprint(args.unlockAction), fingerprintEnterObserver)
  }

  override fun onAttach(output: FingerprintEnterContract.View, observerFactory: ObserverFactory) {
    super.onAttach(output, observerFactory)
    // Must be built before onResumed binds it, so attach has to precede resume.
    fingerprintEnterObserver = with(observerFactory.newBuilder<FingerprintAuthenticationResult>()) {
      addNextAction(this@FingerprintEnterPresenterImpl::onFingerprintScanned)
      withErrorPredicate(this@FingerprintEnterPresenterImpl::onFingerprintError)
      build()
    }
    fingerprintBehavior = createBehavior(args.unlockAction)
  }

  override fun onUnbind(view: FingerprintEnterContract.View) {
    super.onUnbind(view)
    fingerprintBehavior = null
  }

  private fun onFingerprintError(e: Throwable): Boolean {
    view.showMessage(errorParser.parse(e).message)
    return true
  }

  /**
   * Only DisableOption.NONE gets the default presenter; every other option shows the logout dialog
   * on back press.
   */
  private fun createBehavior(action: DisableOption): Presenter = when (action) {
    DisableOption.NONE -> DefaultPresenter()
    else -> LogoutDialogBehavior(view)
  }

  /**
   * Success is handed to the injected behaviour, while Help and Error both show a message parsed
   * from the whole result rather than from the state.
   */
  private fun onFingerprintScanned(result: FingerprintAuthenticationResult) {
    with(result.result) {
      when (this) {
        is FingerprintAuthenticationState.Success -> behavior.onSuccess()
        is FingerprintAuthenticationState.Help,
        is FingerprintAuthenticationState.Error -> view.showMessage(errorParser.parse(result).message)
      }
    }
  }
}
