package com.obdavex.services.bankTransfer.api.model

import c.g.a.a.H

/**
 * serverName is public, and its casing varies: "FasterPayments" versus "SEPA".
 */
enum class TransferType(@field:H val serverName: String) {
    FASTER_PAYMENTS("FasterPayments"),
    SEPA("SEPA"),
    SWIFT("SWIFT")
}
