/*
 * Presenter entry point that takes raw IBAN text for checking.
 */
package com.obdavex.presenters.transfer.out.validateIban

import com.obdavex.core.presentation.presenter.Presenter

interface ValidateIbanPresenter : Presenter {

    fun checkIban(iban: String)
}
