/*
 * Pairs an operation with whether the rate limiter actually changed its active orders.
 */
package com.obdavex.ratelimit

data class RateLimiterOperationReport(val op: RateLimiterOperation, val applied: Boolean)
