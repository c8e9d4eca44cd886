/*
 * Presents PIN entry. submitPin reads the typed pin and verifies it through PinUnlockHandler with
 * the scenario from args. The outcome goes through the single observer built in onAttach.
 * Completion triggers the SuccessBehavior, and a wrong PIN is absorbed and shown on the view.
 * onAttach must precede submitPin, and onBind must precede onBackPressed.
 */
package com.obdavex.presenters.unlock.pin.enter.factories

import com.obdavex.unlock.PinUnlockHandler
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.d.unlock.DisableOption
import com.obdavex.presenters.DefaultPresenter
import com.obdavex.presenters.Presenter
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior
import com.obdavex.presenters.unlock.pin.enter.PinEnterContract
import com.obdavex.presenters.unlock.pin.enter.PinEnterPresenter
import com.obdavex.presenters.unlock.pin.enter.PinEnterRouter
import io.reactivex.Completable

internal class PinEnterPresenterImpl(
	private val pinEnterUseCase: PinUnlockHandler,
	private val args: UnlockArgs,
	private val router: PinEnterRouter,
	private val behavior: SuccessBehavior
) : BasePresenterImpl<PinEnterContract.View>(), PinEnterPresenter {

	/**
	 * Built in onAttach and reused for every submission.
	 */
	private lateinit var pinEnterObserver: TagObserver<Unit>
	/**
	 * Set in onBind and cleared in onUnbind, so it is only valid while a view is bound.
	 */
	private var backHandler: Presenter? = null

	override fun onAttach(output: PinEnterContract.View, observerFactory: ObserverFactory) {
		super.onAttach(output, observerFactory)

		// The error predicate lets handleRecoverable claim wrong-PIN errors before the observer's
		// other error handling.
		pinEnterObserver = observerFactory.newBuilder<Unit>()
			.addCompleteAction(::handleSuccess)
			.withErrorPredicate(::handleRecoverable)
			.build()
	}

	override fun onBind(view: PinEnterContract.View, restored: Boolean) {
		super.onBind(view, restored)

		view.setInputState(false, false)

		// Only on a restored bind are the title and error redrawn from the handler's attempt
		// counts; input stays disabled either way.
		if (restored) {
			view.showTitle(pinEnterUseCase.getRemainingAttempts())
			view.showError(pinEnterUseCase.getMaxAttempts())
		}

		// Recreated on each bind because PinEnterBackHandler keeps the view it was given.
		backHandler = createBackHandler(args.unlockAction)
	}

	override fun onUnbind(view: PinEnterContract.View) {
		super.onUnbind(view)

		backHandler = null
	}

	/**
	 * Delegates to the handler from the latest bind.
	 */
	override fun onBackPressed(): Boolean = backHandler!!.isEnabled()

	override fun onLogoutClicked() = router.logout()

	override fun submitPin() {
		// Skips the submit while isAllSubscribed holds for the shared observer.
		if (isAllSubscribed(pinEnterObserver)) return

		val pin = view.pin
		val completable: Completable = pinEnterUseCase.verifyPin(pin, args.unlockAction)
		completable.subscribeManaged(pinEnterObserver)
	}

	private fun handleSuccess() {
		behavior.onSuccess()
	}

	private fun handleError(e: Throwable) {
		// handleWrongPin receives logout as one outcome and a reset as the other: clear the field,
		// re-enable input with the error flag set, and show the given error.
		pinEnterUseCase.handleWrongPin(e, router::logout) { errorRes ->
			view.clear()
			view.setInputState(true, true)
			view.showError(errorRes)
		}
	}

	/**
	 * A wrong PIN is handled and reported as true; any other error returns false untouched.
	 */
	private fun handleRecoverable(e: Throwable): Boolean {
		return if (pinEnterUseCase.isWrongPin(e)) {
			handleError(e)
			true
		} else {
			false
		}
	}

	/**
	 * For example, NONE gets DefaultPresenter, while DISABLE_PIN gets PinEnterBackHandler.
	 */
	private fun createBackHandler(option: DisableOption) = when (option) {
		DisableOption.NONE -> DefaultPresenter()
		else -> PinEnterBackHandler(view)
	}
}
