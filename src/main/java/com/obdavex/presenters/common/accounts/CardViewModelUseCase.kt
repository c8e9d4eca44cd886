package com.obdavex.presenters.common.accounts

import com.obdavex.domain.accounts.filter.AccountsType
import io.reactivex.Observable

/**
 * Both streams cover every card type unless a narrower AccountsType is passed.
 */
interface CardViewModelUseCase {
    /**
     * Notify about list of current cards changes.
     */
    fun cardsStream(cardsType: AccountsType = AccountsType.ALL): Observable<List<CardViewModel>>

    /**
     * Notify about card stream changes.
     */
    fun cardStream(cardId: String, cardsType: AccountsType = AccountsType.ALL): Observable<CardViewModel>
}
