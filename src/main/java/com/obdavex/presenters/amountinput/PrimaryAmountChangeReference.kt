/*
 * Adapts the fragment's onAmountConfirmed to a (BigDecimal, Currency?) callback, forwarding each
 * amount and currency as received.
 */
package com.obdavex.presenters.amountinput

import com.obdavex.model.currency.Currency
import java.math.BigDecimal

internal class PrimaryAmountChangeReference(private val fragment: AmountInputFragment) : (BigDecimal, Currency?) -> Unit {

    override fun invoke(amount: BigDecimal, currency: Currency?) {
        fragment.onAmountConfirmed(amount, currency)
    }

}
