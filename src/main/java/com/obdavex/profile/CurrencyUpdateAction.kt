/*
 * Rx Action that, when run, applies the captured currency to the profile via updateProfileFor and
 * updateCurrency.
 */
package com.obdavex.profile

import com.obdavex.model.currency.Currency
import io.reactivex.functions.Action

internal class CurrencyUpdateAction(
    private val profile: ProfileServiceImpl,
    private val currency: Currency
) : Action {

    override fun run() {
        profile.updateProfileFor {
            it.updateCurrency(currency)
        }
    }
}
