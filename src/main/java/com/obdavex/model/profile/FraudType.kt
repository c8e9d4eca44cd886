/*
 * Lists fraud states, each flagged as suspicious or not.
 */
package com.obdavex.model.profile

enum class FraudType(private val isSuspicious: Boolean) {
    PRE_FRAUD(true), FRAUD(true), NONE(false)
}
