/*
 * Describes one rate as read by Jackson: each field takes a lowercase key or a capitalized alias,
 * id, ask, bid and ticker may be null, and service_type has only the lowercase key.
 */
package com.obdavex.services.ticker.api.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

data class RateApiModel(

    @field:JsonAlias("Id")
    @field:JsonProperty("id")
    val id: String?,

    @field:JsonAlias("Ask")
    @field:JsonProperty("ask")
    val ask: BigDecimal?,

    @field:JsonAlias("Bid")
    @field:JsonProperty("bid")
    val bid: BigDecimal?,

    @field:JsonAlias("Ticker")
    @field:JsonProperty("ticker")
    val ticker: String?,

    @field:JsonProperty("service_type")
    val serviceType: ServiceTypeApiModel = ServiceTypeApiModel.UNKNOWN
)
