package com.obdavex.card.linking

import app.common.util.optional.b_2
import com.obdavex.model.checkout.ExternalCard
import io.reactivex.functions.Function

class CardFinder(private val cardId: String) : Function<List<ExternalCard>, b_2<ExternalCard>> {

    override fun apply(it: List<ExternalCard>): b_2<ExternalCard> =
            b_2.a(it.find { it.id == cardId })
}
