/*
 * Adapts CheckoutService.getLinkedCards to the load-task function type that the card Freshener
 * expects.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.Single

internal class GetLinkedCardsFunction(private val receiver: CheckoutService) : () -> Single<List<ExternalCard>> {
    override fun invoke(): Single<List<ExternalCard>> {
        return receiver.getLinkedCards()
    }
}
