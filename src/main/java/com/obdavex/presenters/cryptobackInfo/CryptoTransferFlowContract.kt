/*
 * Marks a view for the crypto transfer flow, adding nothing to BaseView.
 */
package com.obdavex.presenters.cryptobackInfo

import com.obdavex.core.presentation.presenter.BaseView

interface CryptoTransferFlowContract {

    interface View : BaseView
}
