/*
 * Closed status with a title and an active-dependent secondary color. It has no warning, so
 * getWarningText returns null.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.R

class ClosedCardState(active: Boolean) : CardStatusInfo(
        colorRes = if (active) R.color.wand_textColorSecondary_dark else R.color.wand_textColorSecondary_light,
        titleRes = R.string.card_info_title_closed
)
