/*
 * Passes only non-empty account lists, so empty emissions are skipped downstream.
 */
package com.obdavex.domain.card

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Predicate

internal object NonEmptyAccountsPredicate : Predicate<List<Account>> {
    override fun test(it: List<Account>) = it.isNotEmpty()
}
