/*
 * Compact record of one call: URL, error flag and timestamp.
 */
package com.obdavex.core.components.supervisor.common

data class ShortOpInfo(
        val url: String
        , val error: Boolean
        , val time: Long
)
