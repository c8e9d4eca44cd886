/*
 * Two-valued status that selects which limits getLimits requests.
 */
package com.obdavex.services.checkout

enum class ConfirmationStatus {
    CONFIRMED,
    UNCONFIRMED
}
