/*
 * Reporter that takes rate limiter operation reports and emits them again.
 */
package com.obdavex.ratelimit

import com.obdavex.ratelimit.base.Reporter

interface RateLimiterOperationChannel : Reporter<RateLimiterOperationReport, RateLimiterOperationReport>
