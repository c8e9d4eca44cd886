/*
 * Wraps the presenter's reference-currency handler as a plain (Currency) -> Unit function.
 */
package com.obdavex.presenters.exchange.presenter

import com.obdavex.model.currency.Currency

internal class CurrencyChangedReference(presenter: ExchangePresenter) : (Currency) -> Unit by presenter::onReferenceCurrencyChanged
