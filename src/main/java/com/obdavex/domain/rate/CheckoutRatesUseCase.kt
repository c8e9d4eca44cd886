/*
 * A rate use case bound to the CHECKOUT ticker feed; all of its stream and refresh behavior comes
 * from BaseRatesUseCase.
 */
package com.obdavex.domain.rate

import com.obdavex.model.ticker.ServiceType
import com.obdavex.services.ticker.TickerService

internal class CheckoutRatesUseCase(tickerService: TickerService)
    : BaseRatesUseCase(tickerService), TickerRatesUseCase {

    override val serviceType: ServiceType = ServiceType.CHECKOUT

}
