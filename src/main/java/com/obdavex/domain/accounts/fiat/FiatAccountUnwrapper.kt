package com.obdavex.domain.accounts.fiat

import app.common.util.optional.b_2
import com.obdavex.model.accounts.FiatAccount
import io.reactivex.functions.Function

/**
 * In fiatAccountsByCurrency this runs only on values that passed FiatAccountPresentFilter.
 */
internal object FiatAccountUnwrapper : Function<b_2<FiatAccount>, FiatAccount> {
    override fun apply(it: b_2<FiatAccount>): FiatAccount = it.b()
}
