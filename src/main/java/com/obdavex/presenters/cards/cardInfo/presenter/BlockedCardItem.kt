package com.obdavex.presenters.cards.cardInfo.presenter

import com.obdavex.R

/**
 * Items rendered as card status
 */
class BlockedCardItem(warningId: Int, dark: Boolean) : CardStatusInfo(if (dark) R.color.wand_textColorSecondary_dark else R.color.wand_textColorSecondary_light,
                                                                      R.string.card_info_title_blocked,
                                                                      if (!dark) R.color.wand_textColorSecondary_light else R.color.wand_textColorSecondary_dark,
                                                                      warningId)
