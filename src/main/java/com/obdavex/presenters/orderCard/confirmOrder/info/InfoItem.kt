/*
 * Read-only contract for a row showing a title and a subtitle.
 */
package com.obdavex.presenters.orderCard.confirmOrder.info

interface InfoItem {
    val title: CharSequence
    val subtitle: CharSequence
}
