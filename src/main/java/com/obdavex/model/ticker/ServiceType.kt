/*
 * Enumerates service types by integer code; findByCode maps a null or unmatched code to UNKNOWN.
 */
package com.obdavex.model.ticker

import app.util.CodedEnum

enum class ServiceType(override val code: Int) : CodedEnum {
    UNKNOWN(0),
    EXCHANGE(1),
    CHECKOUT(2),
    ALL(3);

    companion object Creator {
        @JvmStatic
        fun findByCode(code: Int?): ServiceType = values().find { code != null && it.code == code } ?: UNKNOWN
    }
}
