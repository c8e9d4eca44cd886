/*
 * Holds one title and description pair shown as an EDD info step.
 */
package com.obdavex.presenters.verification.edd

import com.obdavex.info.InfoItem

internal data class SimpleInfoItem(
    override val title: CharSequence,
    override val description: CharSequence
) : InfoItem
