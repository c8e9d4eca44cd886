/*
 * View contract for the top-up confirmation screen, reusing the shared money-operation
 * confirmation view unchanged.
 */
package com.obdavex.presenters.checkout.amount

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract

interface TopUpWithExternalCardAmountConfirmationContract {

    interface View : MoneyOperationConfirmationContract.View
}
