/*
 * Presenter operations for amount entry: loading initial state and handling amount changes.
 */
package com.obdavex.presenters.cryptoTransfer.amount

import com.obdavex.core.presentation.presenter.Presenter

interface AmountEnterPresenter : Presenter {
    fun loadInitialState()
    fun onAmountChanged()
}
