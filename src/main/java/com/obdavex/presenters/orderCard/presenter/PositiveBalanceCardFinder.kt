package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.Optional
import com.obdavex.model.accounts.Card
import app.util.isPositive

internal object PositiveBalanceCardFinder : (List<Card>) -> Optional<Card> {

    override fun invoke(t1: List<Card>): Optional<Card> {
        // Takes the first card in list order whose amount is positive. Cards with a
        // null balance or amount are skipped.
        return Optional.fromNullable(t1.firstOrNull { it.balance?.amount?.let { amount -> amount.isPositive() } == true })
    }
}
