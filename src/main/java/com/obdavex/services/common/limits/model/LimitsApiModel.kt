package com.obdavex.services.common.limits.model

import c.g.a.a.d_2
import c.g.a.a.w
import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so a value that was never set stays null rather
 * than zero. Each usage field carries a second key annotation next to its main one.
 */
open class LimitsApiModel(
    @field:w("daily_operations_limit") val dailyOperationsLimit: Int? = null,
    @field:d_2("daily_operations_limit_usage")
    @field:w("daily_operations_usage")
    val dailyOperationsUsage: Int? = null,
    @field:d_2("daily_limit_usage")
    @field:w("daily_usage") val dailyUsage: BigDecimal? = null,
    @field:w("daily_limit") val dailyLimit: BigDecimal? = null,
    @field:d_2("weekly_limit_usage")
    @field:w("weekly_usage") val weeklyUsage: BigDecimal? = null,
    @field:w("weekly_limit") val weeklyLimit: BigDecimal? = null,
    @field:w("maximum_amount") val maximumAmount: BigDecimal? = null,
    @field:w("minimum_amount") val minimumAmount: BigDecimal? = null,
    @field:w("monthly_operations_limit")
    val monthlyOperationsLimit: Int? = null,
    @field:d_2("monthly_operations_limit_usage")
    @field:w("monthly_operations_usage")
    val monthlyOperationsUsage: Int? = null,
    @field:w("monthly_limit") val monthlyLimit: BigDecimal? = null,
    @field:d_2("monthly_limit_usage")
    @field:w("monthly_usage") val monthlyUsage: BigDecimal? = null,

    @field:w("all_time_limit") val allTimeLimit: BigDecimal? = null,
    @field:w("all_time_usage") @field:d_2("all_time_limit_usage")
    val allTimeUsage: BigDecimal? = null,
    @field:w("all_time_operations_limit") val allTimeOperationsLimit: Int? = null,
    @field:w("all_time_operations_usage")
    @field:d_2("all_time_operations_limit_usage")
    val allTimeOperationsUsage: Int? = null
)
