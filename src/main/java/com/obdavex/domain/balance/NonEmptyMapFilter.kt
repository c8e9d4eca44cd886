/*
 * Predicate that passes only non-empty maps of account balances.
 */
package com.obdavex.domain.balance

import io.reactivex.functions.Predicate

object NonEmptyMapFilter : Predicate<Map<String, AccountWithSecondaryBalance>> {

    override fun test(it: Map<String, AccountWithSecondaryBalance>): Boolean = !it.isEmpty()
}
