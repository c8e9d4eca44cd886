/*
 * Carries operation-count and amount limits, each with its usage, for daily, weekly, monthly and
 * all-time periods, as Jackson maps them from JSON. Every field is nullable and defaults to null,
 * so a response that omits a period leaves it null rather than failing. Most usage fields also
 * accept a longer *_limit_usage alias when reading, while JsonProperty gives the name used when
 * writing.
 */
package com.obdavex.services.common.limits.model

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty
import java.math.BigDecimal

/**
 * Open so other models can extend it; counts are Int and amounts are BigDecimal, so decimal
 * amounts keep their exact value and scale. Weekly has only amount fields, with no operation
 * count.
 */
open class LimitsApiModel(
    @field:JsonProperty("daily_operations_limit") val dailyOperationsLimit: Int? = null,
    @field:JsonAlias("daily_operations_limit_usage")
    @field:JsonProperty("daily_operations_usage")
    val dailyOperationsUsage: Int? = null,
    @field:JsonAlias("daily_limit_usage")
    @field:JsonProperty("daily_usage") val dailyUsage: BigDecimal? = null,
    @field:JsonProperty("daily_limit") val dailyLimit: BigDecimal? = null,
    @field:JsonAlias("weekly_limit_usage")
    @field:JsonProperty("weekly_usage") val weeklyUsage: BigDecimal? = null,
    @field:JsonProperty("weekly_limit") val weeklyLimit: BigDecimal? = null,
    @field:JsonProperty("maximum_amount") val maximumAmount: BigDecimal? = null,
    @field:JsonProperty("minimum_amount") val minimumAmount: BigDecimal? = null,
    @field:JsonProperty("monthly_operations_limit")
    val monthlyOperationsLimit: Int? = null,
    @field:JsonAlias("monthly_operations_limit_usage")
    @field:JsonProperty("monthly_operations_usage")
    val monthlyOperationsUsage: Int? = null,
    @field:JsonProperty("monthly_limit") val monthlyLimit: BigDecimal? = null,
    @field:JsonAlias("monthly_limit_usage")
    @field:JsonProperty("monthly_usage") val monthlyUsage: BigDecimal? = null,

    @field:JsonProperty("all_time_limit") val allTimeLimit: BigDecimal? = null,
    @field:JsonProperty("all_time_usage") @field:JsonAlias("all_time_limit_usage")
    val allTimeUsage: BigDecimal? = null,
    @field:JsonProperty("all_time_operations_limit") val allTimeOperationsLimit: Int? = null,
    @field:JsonProperty("all_time_operations_usage")
    @field:JsonAlias("all_time_operations_limit_usage")
    val allTimeOperationsUsage: Int? = null
)
