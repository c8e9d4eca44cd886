/*
 * Implements CardSecurityInfoProvider by passing the card id straight to
 * CardManagement.getCardSecurityInfo and returning its Single unchanged.
 */
package com.obdavex.domain.card

import com.obdavex.accounts.CardManagement
import com.obdavex.model.accounts.SecurityCardInfo

class CardServiceSecurityInfoProvider(private val cardService: CardManagement) : CardSecurityInfoProvider {

    override fun getSecurityCardInfo(cardId: String): io.reactivex.Single<SecurityCardInfo> {
        return cardService.getCardSecurityInfo(cardId)
    }
}
