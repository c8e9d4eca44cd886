/*
 * A presenter type for exchange confirmation that adds nothing beyond Presenter.
 */
package com.obdavex.presenters.exchange

import com.obdavex.core.presentation.presenter.Presenter

interface ExchangeConfirmationPresenterContract : Presenter
