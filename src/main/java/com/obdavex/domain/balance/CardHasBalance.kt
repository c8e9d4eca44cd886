/*
 * Predicate that passes only cards whose balance is not null.
 */
package com.obdavex.domain.balance

import com.obdavex.model.accounts.Card
import io.reactivex.functions.Predicate

object CardHasBalance : Predicate<Card> {
    override fun test(it: Card): Boolean = it.balance != null
}
