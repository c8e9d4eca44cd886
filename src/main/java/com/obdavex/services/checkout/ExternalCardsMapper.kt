/*
 * Keeps only cards whose payment provider is CHECKOUT and maps each through the data source's
 * mapper. If a mapping returns null, the !! throws NullPointerException and fails the stream; an
 * empty input list gives an empty result.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.ExternalCard
import com.obdavex.services.accounts.api.model.PaymentProviderApiModel
import com.obdavex.services.checkout.api.model.ExternalCardApiModel
import io.reactivex.functions.Function

internal class ExternalCardsMapper(private val service: CheckoutRemoteDataSource)
    : Function<List<ExternalCardApiModel>, List<ExternalCard>> {

    override fun apply(cards: List<ExternalCardApiModel>): List<ExternalCard> {
        return cards.filter { it.paymentProvider == PaymentProviderApiModel.CHECKOUT }
                .map { service.mapper.toExternalCard(it)!! }
    }
}
