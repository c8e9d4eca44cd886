/*
 * Selects the parser used to check number text: Double or Int.
 */
package com.obdavex.domain.validation

enum class NumberValidationType(val check: Function1<String, Any>) {
    FLOATING(StringToDoubleParser.instance),
    DECIMAL(StringToIntParser.instance)
}
