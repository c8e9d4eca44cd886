package com.obdavex.domain.card

import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

interface CardsUseCase {

    /**
     * If cardsType is [AccountsType.ALL] all cards will be returned.
     * If cardsType is [AccountsType.DISPLAYED] only cards that should be displayed are returned.
     */
    fun cardsStream(cardsType: AccountsType = AccountsType.ALL): Observable<List<Card>>

    /**
     * Defaults check all cards with any format. Passing a format means only emissions where some
     * card has that format are passed on.
     */
    fun isAnyCardExists(cardsType: AccountsType = AccountsType.ALL, format: CardFormat? = null): Observable<Boolean>

    /**
     * Find card by currency and format.
     * @return only first found card.
     * NOTE: Be sure to use it only in necessary places because not all cards with requested currency
     * and format will be returned
     */
    fun findCard(currency: Currency, cardFormat: CardFormat): Observable<Card>

    /**
     * Pure filtering with the same rules as cardsStream, for a list already in hand.
     */
    fun filterCards(cards: List<Card>, cardsType: AccountsType): List<Card>

    fun getCard(cardId: String): Observable<Card>
}
