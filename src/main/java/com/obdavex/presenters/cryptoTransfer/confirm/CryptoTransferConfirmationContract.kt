/*
 * Crypto-transfer confirmation view, which reuses the shared money-operation confirmation view
 * contract without adding anything.
 */
package com.obdavex.presenters.cryptoTransfer.confirm

import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationContract

interface CryptoTransferConfirmationContract {

    interface View : MoneyOperationConfirmationContract.View
}
