package com.obdavex.domain.balance

import io.reactivex.functions.Predicate

internal object NonEmptyBalanceFilter : Predicate<Map<String, AccountWithSecondaryBalance>> {

    /**
     * Drops empty maps so AccountBalancesSumMapper never receives an empty account set.
     */
    override fun test(it: Map<String, AccountWithSecondaryBalance>) = it.isNotEmpty()
}
