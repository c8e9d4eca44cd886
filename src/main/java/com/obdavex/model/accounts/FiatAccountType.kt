/*
 * Kinds of fiat account: PERSONAL, VIRTUAL or UNKNOWN.
 */
package com.obdavex.model.accounts

enum class FiatAccountType {
    PERSONAL,
    VIRTUAL,
    UNKNOWN
}
