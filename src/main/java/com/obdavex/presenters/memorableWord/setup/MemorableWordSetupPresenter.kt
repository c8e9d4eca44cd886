/*
 * Lists the actions the setup fragment forwards to its presenter: back, logout, save and hint
 * requests.
 */
package com.obdavex.presenters.memorableWord.setup

import com.obdavex.core.presentation.presenter.Presenter

interface MemorableWordSetupPresenter : Presenter {

  fun handleBack(handledState: Boolean): Boolean

  fun logout()

  fun save()

  fun onHintRequested()
}
