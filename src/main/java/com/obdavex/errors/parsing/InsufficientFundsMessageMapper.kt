/*
 * Builds the insufficient-funds message: a fixed opening sentence, then the available balance,
 * plus the fee when one applies, both formatted by CommonAmountFormatter in the exception's
 * currency.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import android.text.SpannableStringBuilder
import app.spans.format
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.error.ErrorInfo
import com.obdavex.model.accounts.InsufficientFundsException
import com.obdavex.utils.Numbers
import java.math.BigDecimal
import kotlin.reflect.KClass

class InsufficientFundsMessageMapper(errClass: KClass<InsufficientFundsException>,
                                     private val resources: Resources,
                                     private val formatter: CommonAmountFormatter)
    : TypedErrorParser<InsufficientFundsException>(errClass) {

    override fun parseError(err: InsufficientFundsException): ErrorInfo {
        return ErrorInfo(
                SpannableStringBuilder(resources.getText(R.string.insufficient_funds_error_not_enough)).apply {
                    // A fee above zero picks the with-fee wording: for available 10 and fee 0.5,
                    // both amounts are formatted and passed to that format string.
                    if (Numbers.isGreaterThan(err.fee, BigDecimal.ZERO)) {
                        append(" ")
                        append(resources.getText(R.string.insufficient_funds_error_available_amount_with_fee_format).format("@",
                                formatter.format(err.available, err.currency),
                                formatter.format(err.fee, err.currency)
                        ))
                    } else {
                        // A zero or negative fee uses the simpler wording with only the available
                        // amount; either branch first appends a space after the opening sentence.
                        append(" ")
                        append(resources.getText(R.string.insufficient_funds_error_available_amount_format).format("@",
                                formatter.format(err.available, err.currency)
                        ))
                    }
                }
        )
    }
}
