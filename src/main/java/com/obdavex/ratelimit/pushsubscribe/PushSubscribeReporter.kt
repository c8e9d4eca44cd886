/*
 * Reporter specialised to push subscribe operations and reports.
 */
package com.obdavex.ratelimit.pushsubscribe

import com.obdavex.ratelimit.base.Reporter

interface PushSubscribeReporter
    : Reporter<PushSubscribeOperation, PushSubscribeReport>
