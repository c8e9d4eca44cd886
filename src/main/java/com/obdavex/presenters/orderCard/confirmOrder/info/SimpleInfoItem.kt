/*
 * Plain value implementation of InfoItem holding a given title and subtitle.
 */
package com.obdavex.presenters.orderCard.confirmOrder.info

data class SimpleInfoItem(
    override val title: CharSequence,
    override val subtitle: CharSequence
) : InfoItem
