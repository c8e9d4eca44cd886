/*
 * Function object that ignores the observer it is passed and reports only whether the presenter
 * currently holds an account.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.core.presentation.presenter.TagObserverImpl
import com.obdavex.model.accounts.FiatAccount

class AccountPresentPredicate(private val presenter: RequestBankAccountDetailsPresenter) : (TagObserverImpl<FiatAccount>) -> Boolean {

  override fun invoke(p1: TagObserverImpl<FiatAccount>) = presenter.account != null

}
