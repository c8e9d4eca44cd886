/*
 * Declares one read-only screenTag string that implementers must provide.
 */
package com.obdavex

interface ScreenTagged {
    val screenTag: String
}
