/*
 * View contract of the withdraw flow, adding nothing to BaseView.
 */
package com.obdavex.presenters.cards.withdraw

import com.obdavex.core.presentation.presenter.BaseView

interface WithdrawFlowContract {
    interface View : BaseView
}
