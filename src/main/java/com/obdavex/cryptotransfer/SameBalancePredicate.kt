/*
 * Treats two account snapshots as equal when their balance amounts match, passing possibly null
 * amounts to areEqual.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.accounts.Account
import com.obdavex.utils.areEqual
import io.reactivex.functions.BiPredicate

internal object SameBalancePredicate : BiPredicate<Account, Account> {
    override fun test(t1: Account, t2: Account): Boolean {
        return (t1.balance?.amount).areEqual(t2.balance?.amount)
    }
}
