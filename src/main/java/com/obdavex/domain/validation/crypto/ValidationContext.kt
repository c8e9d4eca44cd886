/*
 * Holds the destination tag provider and a source of text resolvers for validation.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.core.limits.TextResolver
import com.obdavex.destinationtag.DestinationTagProvider

class ValidationContext(
    val tagProvider: DestinationTagProvider,
    private val stringsProvider: () -> TextResolver
) {
    /**
     * Calls stringsProvider on every read, so nothing is cached.
     */
    val strings: TextResolver
        get() = stringsProvider()
}
