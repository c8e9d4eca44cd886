/*
 * Confirmation screen fragment for crypto transfers, reusing the shared money-operation
 * confirmation fragment; its presenter is lateinit and must be assigned before it is used.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.view

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmTimerPresenter
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmationContract

class CryptoTransferConfirmationView : MoneyOperationConfirmationFragment(),
        CryptoTransferConfirmationContract.View {

    lateinit var presenter: CryptoTransferConfirmTimerPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
