package com.obdavex.domain.exchange

import com.obdavex.model.exchange.ExchangeConfirmModel
import com.obdavex.model.exchange.ValidationModel
import io.reactivex.Single

/**
 * Errors such as NotGreaterThanZeroAmountException arrive through the returned Single.
 */
interface ExchangeConfirmUseCase {

    /**
     * @return [ExchangeConfirmModel]
     * @throws NotGreaterThanZeroAmountException in case the source or target amount is not greater than zero
     */
    fun confirm(model: ValidationModel): Single<ExchangeConfirmModel>
}
