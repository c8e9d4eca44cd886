/*
 * Reads cards from the accounts manager as streams and narrows them: all cards, cards fit for
 * display, the first card of a currency and format, or whether any card exists. All but getCard
 * derive from the manager's card list stream, so they react to each new list it emits.
 */
package com.obdavex.domain.card

import app.common.util.optional.Optional
import com.obdavex.accounts.AccountsManager
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.model.accounts.Card
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.accounts.CardStatus
import com.obdavex.model.currency.Currency
import io.reactivex.Observable

class CardsUseCaseImpl(
        private val accountService: AccountsManager
) : CardsUseCase {

    /**
     * A card with status UNKNOWN or CLOSED is dropped; any other status is kept.
     */
    private val displayedCardFilter: (Card) -> Boolean = { card -> !unavailableStatuses.contains(card.status) }

    override fun getCard(cardId: String): Observable<Card> {
        return accountService.observeCard(cardId)
    }

    override fun filterCards(cards: List<Card>, cardsType: AccountsType): List<Card> {
        return when (cardsType) {
            AccountsType.ALL -> cards
            AccountsType.DISPLAYED -> cards.filter(displayedCardFilter)
        }
    }

    override fun cardsStream(cardsType: AccountsType): Observable<List<Card>> {
        return accountService.observeCards()
                .map { filterCards(it, cardsType) }
    }

    override fun findCard(currency: Currency, cardFormat: CardFormat): Observable<Card> {
        return accountService.observeCards()
                .map { cards -> Optional.fromNullable(cards.firstOrNull { it.format == cardFormat && currency == it.currency }) }
                .filter { it.isPresent }
                .map { it.get() }
    }

    override fun isAnyCardExists(cardsType: AccountsType, format: CardFormat?): Observable<Boolean> {
        return cardsStream(cardsType)
                .filter { cards ->
                    format == null || cards.any { it.format == format }
                }
                .map { cards -> cards.isNotEmpty() }
    }

    companion object {
        private val unavailableStatuses: HashSet<CardStatus> = hashSetOf(
                CardStatus.UNKNOWN,
                CardStatus.CLOSED
        )
    }

}
