/*
 * Holds an authentication flag plus optional user and version strings.
 */
package com.obdavex.model.ping

data class WhoAmI(
        var isAuthenticated: Boolean = false,
        var user: String? = null,
        var version: String? = null
)
