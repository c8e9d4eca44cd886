/*
 * Joins a card with its optional security data into one CardSecurityInfoViewModel, for use in
 * combineLatest.
 */
package com.obdavex.presenters.common.accounts

import app.common.util.optional.orNull
import app.common.util.optional.Optional
import com.obdavex.model.accounts.SecurityCardInfo
import io.reactivex.functions.BiFunction

internal class CardSecurityInfoCombiner :
    BiFunction<CardViewModel, Optional<SecurityCardInfo>, CardSecurityInfoViewModel> {

    companion object {
        val instance = CardSecurityInfoCombiner()
    }

    /**
     * An absent Optional becomes a null securityInfo, which the view model treats as having no
     * security details.
     */
    override fun apply(card: CardViewModel,
                       securityInfo: Optional<SecurityCardInfo>) =
        CardSecurityInfoViewModel(card, securityInfo.orNull())
}
