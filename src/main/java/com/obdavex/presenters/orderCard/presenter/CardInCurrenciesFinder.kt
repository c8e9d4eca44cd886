package com.obdavex.presenters.orderCard.presenter

import app.common.util.optional.b_2
import com.obdavex.model.accounts.Card
import com.obdavex.model.currency.Currency
import app.util.a_2

internal object CardInCurrenciesFinder : (List<Currency>, List<Card>) -> b_2<Card> {

    override fun invoke(t1: List<Currency>, t2: List<Card>): b_2<Card> {
        // Only cards in one of the t1 currencies are considered. Cards with a null balance or
        // amount never match. An empty t1 yields null.
        return b_2.a(t2.filter { t1.contains(it.currency) }
                .firstOrNull { it.balance?.amount?.let { amount -> a_2.g(amount) } == true })
    }
}
