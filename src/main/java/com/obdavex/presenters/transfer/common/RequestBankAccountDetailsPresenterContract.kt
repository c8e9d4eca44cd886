/*
 * Marks the presenter type of the bank details screen and adds no members of its own.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.core.presentation.presenter.Presenter

interface RequestBankAccountDetailsPresenterContract : Presenter
