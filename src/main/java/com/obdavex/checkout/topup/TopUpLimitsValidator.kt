/*
 * Side-effect step that checks fetched limits against the top-up amount, wrapped as Money in the
 * top-up currency, through the owning service's validator.
 */
package com.obdavex.checkout.topup

import com.obdavex.model.currency.Money
import com.obdavex.model.limits.Limits
import com.obdavex.model.limits.LimitsValidationModel
import io.reactivex.functions.Consumer

internal class TopUpLimitsValidator(private val step: CardTopUpValidation) : Consumer<Limits> {
    override fun accept(limits: Limits) {
        step.owner.validator.checkLimits(
                LimitsValidationModel(limits, Money(step.topUpCurrency, step.amount))
        )
    }
}
