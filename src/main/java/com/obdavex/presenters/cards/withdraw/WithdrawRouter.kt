/*
 * Navigation steps of the withdraw flow, from amount entry to finishing.
 */
package com.obdavex.presenters.cards.withdraw

import java.math.BigDecimal

interface WithdrawRouter {
    fun openWithdrawScreen()
    fun openConfirmation(amount: BigDecimal)
    fun goBack()
    fun finishWithResult()
}
