/*
 * Back handling for PIN entry in disable scenarios: it hides the keyboard and always returns true.
 */
package com.obdavex.presenters.unlock.pin.enter.factories

import com.obdavex.presenters.Presenter
import com.obdavex.presenters.unlock.pin.enter.PinEnterContract

class PinEnterBackHandler(
	private val view: PinEnterContract.View
) : Presenter {

	override fun isEnabled(): Boolean {
		view.dismissKeyboard()
		return true
	}
}
