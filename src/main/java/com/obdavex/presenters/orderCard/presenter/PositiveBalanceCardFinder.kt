package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import com.obdavex.utils.Numbers

internal object PositiveBalanceCardFinder : (List<Card>) -> Optional<Card> {

    override fun invoke(t1: List<Card>): Optional<Card> {
        // Takes the first card in list order whose amount passes Numbers.isPositive. Cards with a
        // null balance or amount are skipped.
        return Optional.fromNullable(t1.firstOrNull { it.balance?.amount?.let { amount -> Numbers.isPositive(amount) } == true })
    }
}
