package com.obdavex.services.ticker.api.model

import c.g.a.a.d_2
import c.g.a.a.w
import java.math.BigDecimal

/**
 * Every field is nullable. serviceType has only the w key and defaults to UNKNOWN.
 */
data class RateApiModel(

    @field:d_2("Id")
    @field:w("id")
    val id: String?,

    @field:d_2("Ask")
    @field:w("ask")
    val ask: BigDecimal?,

    @field:d_2("Bid")
    @field:w("bid")
    val bid: BigDecimal?,

    @field:d_2("Ticker")
    @field:w("ticker")
    val ticker: String?,

    @field:w("service_type")
    val serviceType: ServiceTypeApiModel = ServiceTypeApiModel.UNKNOWN
)
