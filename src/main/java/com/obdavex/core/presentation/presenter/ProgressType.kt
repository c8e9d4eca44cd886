/*
 * Progress kinds with a numeric priority: SIMPLE is 0 and BLOCKING is 1.
 */
package com.obdavex.core.presentation.presenter

enum class ProgressType(val priority: Int) {
    SIMPLE(0),
    BLOCKING(1)
}
