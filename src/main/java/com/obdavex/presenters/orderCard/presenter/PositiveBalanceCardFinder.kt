package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Card
import com.obdavex.utils.Numbers

internal object PositiveBalanceCardFinder : (List<Card>) -> b_2<Card> {

    override fun invoke(t1: List<Card>): b_2<Card> {
        // Takes the first card in list order whose amount passes Numbers.isPositive. Cards with a
        // null balance or amount are skipped.
        return b_2.a(t1.firstOrNull { it.balance?.amount?.let { amount -> Numbers.isPositive(amount) } == true })
    }
}
