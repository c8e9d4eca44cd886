/*
 * Transfer schemes; JsonValue serializes each as its server name, e.g. FASTER_PAYMENTS as
 * FasterPayments.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonValue

enum class TransferType(@field:JsonValue val serverName: String) {
    FASTER_PAYMENTS("FasterPayments"),
    SEPA("SEPA"),
    SWIFT("SWIFT")
}
