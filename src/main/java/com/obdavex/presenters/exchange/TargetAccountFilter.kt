/*
 * Lets an Account through only when its exchangeFrom action reports that verification is required.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Predicate

internal object TargetAccountFilter: Predicate<Account> {
    override fun test(it: Account): Boolean {
        return it.actions.exchangeFrom().isVerificationRequired()
    }
}
