package com.obdavex.domain.accounts

import com.obdavex.model.checkout.ExternalCard
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The timer's Long tick is ignored; each call subscribes afresh to the external cards stream.
 */
internal class ExternalCardsLoader(val owner: ExternalCardsTransformer) :
        Function<Long, Observable<List<ExternalCard>>> {

    override fun apply(it: Long): Observable<List<ExternalCard>> {
        return owner.owner.externalCardsUseCase
                .observeExternalCards()
                // Emit an empty list first so this stream has a value at once
                .startWith(emptyList<ExternalCard>())
    }
}
