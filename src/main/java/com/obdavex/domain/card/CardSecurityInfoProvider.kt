/*
 * Fetches a card's security info once, as a Single, by card id.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.SecurityCardInfo

interface CardSecurityInfoProvider {

    fun getSecurityCardInfo(cardId: String): io.reactivex.Single<SecurityCardInfo>
}
