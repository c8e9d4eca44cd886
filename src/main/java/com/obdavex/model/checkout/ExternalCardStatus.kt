/*
 * Lifecycle states of an external card; UNKNOWN is the default status that ExternalCard starts
 * with.
 */
package com.obdavex.model.checkout

enum class ExternalCardStatus {
    UNCONFIRMED,
    CONFIRMED,
    BLOCKED,
    UNKNOWN
}
