/*
 * Flow presenter contract that combines letter checking and hints with back handling and a logout
 * that returns to login.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.memorableWord.check.presenter.HintProvider

interface MemorableWordCheckFlowPresenter : Presenter, MemorableWordLettersChecker, HintProvider {

    fun onBackPressed(): Boolean

    fun logoutAndOpenLogin()
}
