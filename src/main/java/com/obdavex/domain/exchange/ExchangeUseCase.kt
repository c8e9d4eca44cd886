/*
 * Contract for submitting an exchange request and confirming it, each as a Completable.
 */
package com.obdavex.domain.exchange

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ExchangeRequest
import io.reactivex.Completable

interface ExchangeUseCase {

    fun submit(request: ExchangeRequest): Completable

    fun confirm(model: ExchangeConfirmModel): Completable
}
