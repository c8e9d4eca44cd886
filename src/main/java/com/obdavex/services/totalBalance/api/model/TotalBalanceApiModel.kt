package com.obdavex.services.totalBalance.api.model

import c.g.a.a.w
import java.math.BigDecimal

data class TotalBalanceApiModel(

    @field:w("reference_currency")
    val currency: String,

    @field:w("total_amount")
    val amount: BigDecimal,

    @field:w("change")
    val change: BigDecimal
)
