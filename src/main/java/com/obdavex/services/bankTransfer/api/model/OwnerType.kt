package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.H

/**
 * serverName is private, so other code sees only the constant.
 */
enum class OwnerType constructor(@field:H private val serverName: String) {
    LEGAL("legal"),
    PERSON("person")
}
