/*
 * The actions the SEPA form sends its presenter: submitting, refresh requests and field edits.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.obdavex.core.presentation.presenter.Presenter

interface BankTransferOutSepaPresenter : Presenter {

    fun submit()

    fun onRefreshRequested()

    fun onFieldChanged()

}
