/*
 * Marker contract for plain ticker rate use cases such as CheckoutRatesUseCase.
 */
package com.obdavex.domain.rate

interface TickerRatesUseCase : RatesUseCase
