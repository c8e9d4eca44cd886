/*
 * Plain exception holding only a currency, with no message or cause.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.currency.Currency

class NotGreaterThanZeroAmountException(val currency: Currency): Exception()
