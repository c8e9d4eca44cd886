package com.obdavex.injection.exchange.rates

/**
 * The exchange rates' source as the session graph exposes it; nothing calls a member of it.
 */
interface ExchangeRatesSource
