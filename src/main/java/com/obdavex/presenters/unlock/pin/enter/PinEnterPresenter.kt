/*
 * Actions the PIN entry screen forwards to its presenter; onBackPressed returns the current back
 * handler's Boolean.
 */
package com.obdavex.presenters.unlock.pin.enter

import com.obdavex.core.presentation.presenter.Presenter

interface PinEnterPresenter : Presenter {

	fun submitPin()

	fun onLogoutClicked()

	fun onBackPressed(): Boolean
}
