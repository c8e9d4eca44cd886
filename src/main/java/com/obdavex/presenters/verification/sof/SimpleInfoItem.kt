/*
 * A value holder that implements InfoItem with a title and a description.
 */
package com.obdavex.presenters.verification.sof

import com.obdavex.info.InfoItem

data class SimpleInfoItem(
    override val title: CharSequence,
    override val description: CharSequence
) : InfoItem
