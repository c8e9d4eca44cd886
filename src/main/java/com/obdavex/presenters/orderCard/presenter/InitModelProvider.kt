package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.accounts.Card
import com.obdavex.model.actions.Reason
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.orderCard.OrderCardContract
import io.reactivex.Observable
import io.reactivex.Single

class InitModelProvider(
    private val orderCardUseCase: OrderCardInteractor,
    private val verificationUseCase: VerificationUseCase,
    private val cardsUseCase: CardsUseCase
) : OrderCardContract {

    override val initModel: Single<InitModel>
        get() {
            // Argument order must match InitModelCombiner's parameters. Several sources share a
            // type, so swapping two of them still compiles but mixes up the fields.
            return Observable.combineLatest(orderCardUseCase.hasOrderCardAction(),
                    observeReasonPresence(),
                    orderCardUseCase.availableCardsStream(),
                    observeCardToActivate(),
                    observeOrderActionsForReason(Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED),
                    observeCardForReason(Reason.NEGATIVE_ACCOUNT_BALANCE),
                    verificationUseCase.observeVerificationInfo(),
                    InitModelCombiner
            ).firstOrError()
        }

    /**
     * Returns true if any available card to order has one of the [blockingReasons].
     */
    private fun observeReasonPresence(): Observable<Boolean> {
        return orderCardUseCase.availableCardsStream()
                .map(ReasonMatchPredicate)
    }

    /**
     * Returns a stream of cards which should be activated before ordering a new card.
     */
    private fun observeCardToActivate(): Observable<Optional<Card>> {
        return orderCardUseCase.availableCardsStream()
                .flatMap {
                    // The inner it is each CardToOrder and shadows the outer list. Displayed cards
                    // are looked up only when some card to order reports hasOtherCardPending.
                    if (it.any { it.hasOtherCardPending }) {
                        cardsUseCase.cardsStream(AccountsType.DISPLAYED).map(ActiveCardSelector)
                    }
                    else {
                        Observable.just(Optional.absent<Card>())
                    }
                }
    }

    /**
     * Returns a stream of the first displayed card with a positive balance if any card to order has [reason].
     */
    private fun observeCardForReason(reason: Reason): Observable<Optional<Card>> {
        return orderCardUseCase.availableCardsStream()
                .flatMap {
                    // Displayed cards are fetched only when the reason occurs. Otherwise the
                    // absent value is emitted at once, so combineLatest is not held up.
                    if (it.any { it.reason == reason }) {
                        cardsUseCase.cardsStream(AccountsType.DISPLAYED).map(PositiveBalanceCardMapper)
                    }
                    else {
                        Observable.just(Optional.absent<Card>())
                    }
                }
    }

    /**
     * If any order action has [reason], returns a stream of a displayed card in one of the currencies
     * whose action has another reason.
     */
    private fun observeOrderActionsForReason(reason: Reason): Observable<Optional<Card>> {
        return orderCardUseCase.orderCardActionsStream().flatMap {
            val actionMap = it.plastic.currencies
            val found = actionMap.values.any { it.reason == reason }
            if (found) {
                // For example, currencies A→FIAT_ACCOUNT_TOP_UP_REQUIRED and B→other give
                // desiredKeys [B]. If every currency has the reason, the list is empty and no card
                // can match.
                val desiredKeys: List<Currency> = actionMap.filterValues { it.reason != reason }.keys.toList()
                cardsUseCase.cardsStream(AccountsType.DISPLAYED).map { CardInCurrenciesFinder(desiredKeys, it) }
            } else {
                Observable.just(Optional.absent<Card>())
            }
        }
    }

    companion object {
        /**
         * ReasonMatchPredicate reads this list, so any change here alters the reason-presence
         * flag.
         */
        val blockingReasons: List<Reason> = listOf(Reason.OTHER_CARD_NOT_ACTIVATED,
                Reason.OTHER_CARD_REQUESTED, Reason.FIAT_ACCOUNT_TOP_UP_REQUIRED, Reason.NEGATIVE_ACCOUNT_BALANCE)
    }
}
