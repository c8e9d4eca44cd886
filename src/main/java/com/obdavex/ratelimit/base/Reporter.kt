/*
 * Contract that pairs a current report with an operation entry point and a stream of reports.
 */
package com.obdavex.ratelimit.base

import io.reactivex.Observable

interface Reporter<in OPERATION, REPORT> {
    val report: REPORT
    fun apply(operation: OPERATION)
    fun observeReport(): Observable<REPORT>
}
