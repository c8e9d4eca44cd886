package com.obdavex.presenters.unlock.pin.enter.factories

import com.obdavex.presenters.BackHandler
import com.obdavex.presenters.unlock.pin.enter.PinEnterContract

class PinEnterBackHandler(
	private val view: PinEnterContract.View
) : BackHandler {

	/**
	 * This always reports enabled, and each query also hides the keyboard.
	 */
	override fun isEnabled(): Boolean {
		view.dismissKeyboard()
		return true
	}
}
