/*
 * Lists the four profile states this model tells apart.
 */
package com.obdavex.model.profile

enum class ProfileStatus {
    EMPTY,
    ADDRESS_DRAFT,
    COMPLETED,
    UNKNOWN
}
