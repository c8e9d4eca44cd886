/*
 * Supplies a string identifier through the id property.
 */
package com.obdavex.analytics.appsflyer

interface UidSource {
    val id: String
}
