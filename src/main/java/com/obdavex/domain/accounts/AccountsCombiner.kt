/*
 * Merges the three account sources into one list, as the combining function for combineLatest.
 */
package com.obdavex.domain.accounts

import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.FiatAccount

import app.common.util.optional.Optional
import app.common.util.optional.ifPresent

import io.reactivex.functions.Function3

object AccountsCombiner : Function3<List<CryptoAccount>, List<FiatAccount>, Optional<BonusAccount>, List<Account>> {

    override fun apply(t1: List<CryptoAccount>, t2: List<FiatAccount>, t3: Optional<BonusAccount>): List<Account> {

        // A new list is built on each call: crypto accounts first, then fiat accounts, then the
        // bonus account last and only if present; for example, 2 crypto, 1 fiat and an empty bonus
        // give 3 items.
        val list = mutableListOf<Account>()
        list.addAll(t1)
        list.addAll(t2)

        t3.ifPresent { list.add(it) }

        return list
    }
}
