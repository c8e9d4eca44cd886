/*
 * Works out which cards can be ordered from the global cards actions stream, and places orders.
 * Every stream starts from orderCardActionsStream; availableCardsStream turns the virtual and
 * plastic actions into CardToOrder entries, and availableCurrencies and hasCardsOfFormat are built
 * on that. An action counts as available when it is allowed or when its reason is marked
 * orderable. Ordering sends the order, then syncs checkout cards and actions before it emits the
 * category.
 */
package com.obdavex.domain.card

import com.obdavex.cards.order.CardOrdering
import com.obdavex.actions.ActionsSync
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.actions.Action
import com.obdavex.model.actions.OrderCardAction
import com.obdavex.model.actions.OrderCardActions
import com.obdavex.model.currency.Currency
import com.obdavex.model.ordercard.CardCategory
import com.obdavex.model.ordercard.CardToOrder
import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.utils.retry.retryWithDefault
import io.reactivex.Observable
import io.reactivex.Single

class OrderCardInteractorImpl(
    private val orderCardService: CardOrdering,
    private val globalActionsUseCase: GlobalActionsUseCase,
    private val cardsUseCase: dagger.Lazy<CardsUseCase>,
    private val checkoutService: CheckoutCardsService,
    private val actionsService: ActionsSync
) : OrderCardInteractor {

    override fun orderCard(cardCategory: CardCategory): Single<CardCategory> {
        // onErrorComplete swallows sync failures, so a placed order still emits its category; only
        // a failed order call makes the Single fail.
        return orderCardService.orderCard(cardCategory.currency, cardCategory.format)
            .andThen(checkoutService.syncCards().onErrorComplete())
            .andThen(actionsService.sync().onErrorComplete())
            .andThen(Single.just(cardCategory))
    }

    override fun availableCurrencies(): Observable<List<Currency>> =
        availableCardsStream()
            .map(SortedDistinctCurrencies)

    override fun hasOrderCardAction(): Observable<Boolean> {
        return orderCardActionsStream()
            .map { isOrderCardActionAvailable(it.virtual) || isOrderCardActionAvailable(it.plastic) }
            .retryWithDefault(false)

    }

    override fun orderCardActionsStream(): Observable<OrderCardActions> {
        return globalActionsUseCase.cardsActions()
            .map(OrderCardActionsExtractor)
    }

    override fun hasCardsOfFormat(cardFormat: CardFormat): Observable<Boolean> {
        return availableCardsStream()
            .map {
                // One matching entry is enough; an empty list gives false.
                it.any { it.format == cardFormat }
            }
    }

    // Lists every orderable currency of the virtual and the plastic card actions.
    override fun availableCardsStream(): Observable<List<CardToOrder>> =
        orderCardActionsStream()
            .map {
                // A new list is built for each emission; virtual entries come before plastic ones,
                // each group in the map's iteration order.
                val result = mutableListOf<CardToOrder>()

                fun CardFormat.addCardsOfFormat(action: OrderCardAction) {
                    // If the format's status is not available, the whole format is skipped, even
                    // when single currencies are allowed.
                    if (!isActionAvailable(action.status)) {
                        return
                    }
                    action.currencies.entries.forEach {
                        if (isActionAvailable(it.value)) {
                            // Example: an available virtual status with currencies {EUR: allowed,
                            // GBP: not allowed and not orderable} adds only a VIRTUAL EUR entry.
                            result.add(CardToOrderFactory(it, this))
                        }
                    }
                }

                CardFormat.VIRTUAL.addCardsOfFormat(it.virtual)
                CardFormat.PLASTIC.addCardsOfFormat(it.plastic)

                result
            }

    /**
     * Needs the status and at least one currency to be available, the same test
     * availableCardsStream applies; an empty currency map gives false.
     */
    private fun isOrderCardActionAvailable(action: OrderCardAction): Boolean {
        return isActionAvailable(action.status)
                && action.currencies.values.any { isActionAvailable(it) }
    }

    private fun isActionAvailable(action: Action): Boolean {
        // A disallowed action still counts when its reason is orderable.
        return action.isAllowed || isGloballyEnabled(action)
    }

    private fun isGloballyEnabled(action: Action): Boolean {
        return action.reason.isOrderableReason
    }
}
