/*
 * Launches the PIN setup and combined-unlock screens for a result and turns those results back
 * into PinCallback calls. Navigation comes from the delegated Router's jumper, and each launch
 * uses its own request code. The inner handler is registered once at construction; it matches the
 * returned code and forwards only RESULT_OK. The callback is resolved through dagger Lazy only
 * when a result arrives.
 */
package com.obdavex.presenters.unlock.pin.common

import android.app.Activity
import android.content.Intent
import com.obdavex.core.presentation.router.Router
import com.obdavex.d.unlock.DisableOption
import com.obdavex.model.unlock.LockMethod
import com.obdavex.presenters.unlock.UnlockArgs
import dagger.Lazy

class PinRouterImpl(
	private val router: Router,
	private val callback: Lazy<PinCallback>
) : PinRouter, Router by router {

	override fun openPinScreen() {
		// The result comes back under REQUEST_CODE_PIN_CHECK, so success reaches onPinChecked.
		jumper.toPinSetup().startForResult(REQUEST_CODE_PIN_CHECK)
	}

	override fun setPinEnabled(enabled: Boolean) {
		// Enabled asks for FINGERPRINT_OR_PIN and disabled asks for PIN; both use the DISABLE_PIN
		// scenario, so success reaches onPinDisabled.
		val action = if (enabled) LockMethod.FINGERPRINT_OR_PIN else LockMethod.PIN
		val scenario = DisableOption.DISABLE_PIN
		val args = UnlockArgs(scenario, action)

		jumper.toCombinedUnlock().withArgs(args).startForResult(REQUEST_CODE_PIN_DISABLE)
	}

	override fun toCheckPin(lockMethod: LockMethod) {
		val scenario = DisableOption.NONE
		val args = UnlockArgs(scenario, lockMethod)

		// The result comes back under REQUEST_CODE_PIN_ENABLE, so a successful check reaches
		// onPinEnabled.
		jumper.toCombinedUnlock().withArgs(args).startForResult(REQUEST_CODE_PIN_ENABLE)
	}

	init {
		registerBackPressedDispatcher(ActivityResultHandler())
	}

	// Forwards successful results of the PIN screens to the callback.
	private inner class ActivityResultHandler : common.ui.activity.result.ActivityResultHandler() {

		override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
			// This is resolved on every result, including request codes the when ignores.
			val resolvedCallback = callback.get()

			when (requestCode) {
				REQUEST_CODE_PIN_ENABLE -> if (resultCode == Activity.RESULT_OK) resolvedCallback.onPinEnabled()
				REQUEST_CODE_PIN_CHECK -> if (resultCode == Activity.RESULT_OK) resolvedCallback.onPinChecked()
				REQUEST_CODE_PIN_DISABLE -> if (resultCode == Activity.RESULT_OK) resolvedCallback.onPinDisabled()
			}
		}
	}

	companion object {
		/**
		 * The codes come out as 2247 for check, 2250 for enable and 2252 for disable; they must
		 * stay distinct for the handler's when to tell the results apart.
		 */
		private const val REQUEST_CODE_OFFSET = 2200
		const val REQUEST_CODE_PIN_ENABLE = REQUEST_CODE_OFFSET + 50
		const val REQUEST_CODE_PIN_CHECK = REQUEST_CODE_OFFSET + 47
		const val REQUEST_CODE_PIN_DISABLE = REQUEST_CODE_OFFSET + 52
	}
}
