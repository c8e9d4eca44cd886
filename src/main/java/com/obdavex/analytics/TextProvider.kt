/*
 * Supplies the text that EventParamsMapper records in place of the object itself when it builds
 * event parameters.
 */
package com.obdavex.analytics

interface TextProvider {
    val text: String
}
