/*
 * Lists the states an asynchronous process can report, including UNKNOWN.
 */
package com.obdavex.model.notifications

enum class AsyncProcessStatus {
    PENDING,
    FAILED,
    COMPLETED,
    CANCELED,
    UNKNOWN
}
