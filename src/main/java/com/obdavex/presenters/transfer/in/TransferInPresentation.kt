/*
 * Joins the Presenter role with RequestBankAccountDetailsResult, so one object satisfies both
 * injection types.
 */
package com.obdavex.presenters.transfer.`in`

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.transfer.common.RequestBankAccountDetailsResult

interface TransferInPresentation : Presenter, RequestBankAccountDetailsResult
