/*
 * Acts as the presenter for the transfer flow as a whole. The lambda passed to BasePresenterImpl
 * reports the opening of send-crypto to the tracker, using the transfer currency's code.
 */
package com.obdavex.presenters.cryptoTransfer

import com.obdavex.analytics.tracking.SendTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.cryptobackInfo.CryptoTransferFlowContract
import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract

class CryptoTransferFlowPresenter(
        private val args: CryptoTransferArgs,
        tracker: SendTracker
) : BasePresenterImpl<CryptoTransferFlowContract.View>({
    tracker.openSendCrypto(args.currency.code)
}), CryptobackInfoPresenterContract
