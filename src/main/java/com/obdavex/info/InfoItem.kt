/*
 * Defines the title and description text shown for one info row.
 */
package com.obdavex.info

interface InfoItem {
    val title: CharSequence
    val description: CharSequence
}
