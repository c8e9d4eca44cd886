/*
 * Contract for reading and writing the last known banner count as a Long.
 */
package com.obdavex.core.components.preferences

interface BannerAmountStore {
    var lastKnownAmountOfBanners: Long
}
