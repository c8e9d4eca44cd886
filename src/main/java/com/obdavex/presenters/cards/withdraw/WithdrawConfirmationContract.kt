/*
 * Confirmation screen view contract, reusing the shared money-operation confirmation view
 * unchanged.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract

interface WithdrawConfirmationContract {
    interface View : MoneyOperationConfirmationContract.View
}
