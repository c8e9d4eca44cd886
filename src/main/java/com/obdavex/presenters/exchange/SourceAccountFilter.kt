/*
 * Lets an Account through only when its exchangeTo action reports that verification is required.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.accounts.Account
import io.reactivex.functions.Predicate

internal object SourceAccountFilter: Predicate<Account> {
    override fun test(it: Account): Boolean {
        return it.actions.exchangeTo().isVerificationRequired()
    }
}
