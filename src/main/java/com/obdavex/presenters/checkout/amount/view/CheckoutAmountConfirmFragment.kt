/*
 * A money-operation confirmation fragment that only adds a presenter field, which must be assigned
 * before anything reads it.
 */
package com.obdavex.presenters.checkout.amount.view

import com.obdavex.presenters.checkout.amount.ConfirmationPresenter
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment

class CheckoutAmountConfirmFragment : MoneyOperationConfirmationFragment() {

    lateinit var presenter: ConfirmationPresenter
}
