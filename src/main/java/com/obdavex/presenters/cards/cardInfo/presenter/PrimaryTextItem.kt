/*
 * Passes textId and the primary text colour for the dark or light theme to CardStatusInfo.
 */
package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.R

class PrimaryTextItem(textId: Int, dark: Boolean) : CardStatusInfo(if (dark) R.color.wand_textColorPrimary_dark else R.color.wand_textColorPrimary_light, textId)
