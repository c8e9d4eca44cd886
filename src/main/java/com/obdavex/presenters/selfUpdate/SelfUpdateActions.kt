/*
 * User actions the self-update screen sends to its presenter.
 */
package com.obdavex.presenters.selfUpdate

import com.obdavex.core.presentation.presenter.Presenter

interface SelfUpdateActions : Presenter {
    fun openStore()

    fun downloadUpdate()

    fun saveUpdate()

    fun onContinueClicked()
}
