package com.obdavex.domain.accounts.fiat

import app.common.util.optional.b_2
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Predicate

/**
 * Runs before FiatAccountUnwrapper in fiatAccountsByCurrency; only values passing test get
 * unwrapped.
 */
internal object FiatAccountPresentFilter : Predicate<b_2<FiatAccount>> {
    override fun test(it: b_2<FiatAccount>): Boolean = it.c()
}
