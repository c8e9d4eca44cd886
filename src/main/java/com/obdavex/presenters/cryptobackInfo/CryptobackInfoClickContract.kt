/*
 * Presenter contract exposing one entry point for the screen's action click.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.core.presentation.presenter.Presenter

interface CryptobackInfoClickContract : Presenter {
    fun onActionClick()
}
