/*
 * View side of the PIN entry screen: the presenter reads the typed pin from it and drives the
 * input state, title, error, clearing and keyboard.
 */
package com.obdavex.presenters.unlock.pin.enter

import com.obdavex.core.presentation.presenter.BaseView

interface PinEnterContract {

	interface View : BaseView {

		val pin: String

		fun setInputState(enabled: Boolean, error: Boolean)

		fun showTitle(remainingAttempts: Int)

		fun showError(maxAttempts: Int)

		fun clear()

		fun dismissKeyboard()
	}
}
