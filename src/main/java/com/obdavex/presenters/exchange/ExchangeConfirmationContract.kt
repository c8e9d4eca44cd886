/*
 * Gives the exchange confirmation screen the generic money-operation confirmation view contract.
 */
package com.obdavex.presenters.exchange

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract

interface ExchangeConfirmationContract {
    interface View: MoneyOperationConfirmationContract.View
}
