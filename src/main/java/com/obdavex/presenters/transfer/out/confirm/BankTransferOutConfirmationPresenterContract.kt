/*
 * Type under which the module provides the confirmation presenter.
 */
package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.core.presentation.presenter.Presenter

interface BankTransferOutConfirmationPresenterContract : Presenter
