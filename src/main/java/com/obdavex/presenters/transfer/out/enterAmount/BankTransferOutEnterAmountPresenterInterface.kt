/*
 * Exposes the presenter's single action: validating the entered amount on demand.
 */
package com.obdavex.presenters.transfer.out.enterAmount

import com.obdavex.core.presentation.presenter.Presenter

interface BankTransferOutEnterAmountPresenterInterface : Presenter {

    fun validateAmount()
}
