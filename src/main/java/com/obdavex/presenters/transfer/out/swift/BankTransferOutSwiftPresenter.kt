/*
 * Declares the actions the SWIFT fragment triggers: profile loading, input changes and submit.
 */
package com.obdavex.presenters.transfer.out.swift

import com.obdavex.core.presentation.presenter.Presenter

interface BankTransferOutSwiftPresenter : Presenter {

  fun loadProfile()

  fun onInputChanged()

  fun submit()

}
