/*
 * Joins the base Presenter with CountDownTimerCallbacks, so one presenter receives the countdown
 * timer events.
 */
package com.obdavex.presenters.cryptoTransfer.confirm

import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.common.timer.CountDownTimerCallbacks

interface CryptoTransferConfirmTimerPresenter :
    Presenter,
    CountDownTimerCallbacks
