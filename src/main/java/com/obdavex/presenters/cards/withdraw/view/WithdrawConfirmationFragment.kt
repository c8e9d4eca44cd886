/*
 * The confirmation screen of the withdraw flow, built on the common money-operation confirmation
 * fragment. Its presenter is a lateinit field that must be assigned before it is read.
 */
package com.obdavex.presenters.cards.withdraw.view

import com.obdavex.presenters.cards.withdraw.WithdrawConfirmationContract
import com.obdavex.presenters.cards.withdraw.presenter.WithdrawConfirmationPresenter
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment

class WithdrawConfirmationFragment : MoneyOperationConfirmationFragment(), WithdrawConfirmationContract.View {

    lateinit var presenter: WithdrawConfirmationPresenter

}
