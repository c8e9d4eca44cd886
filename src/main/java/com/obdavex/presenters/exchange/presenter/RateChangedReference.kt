/*
 * Forwards each possibly null rate to the presenter's onRateChanged handler.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.ticker.Rate

internal class RateChangedReference(presenter: ExchangePresenter) : (Rate?) -> Unit by presenter::onRateChanged
