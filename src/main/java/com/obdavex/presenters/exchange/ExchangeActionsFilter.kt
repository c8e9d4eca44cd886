/*
 * Lets an ExchangeActions value through only when its status reports that verification is
 * required.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.actions.ExchangeActions
import io.reactivex.functions.Predicate

internal object ExchangeActionsFilter: Predicate<ExchangeActions> {
    override fun test(it: ExchangeActions): Boolean {
        return it.status.isVerificationRequired()
    }
}
