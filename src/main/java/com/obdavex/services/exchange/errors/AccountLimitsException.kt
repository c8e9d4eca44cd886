package com.obdavex.services.exchange.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.utils.Numbers
import java.io.Serializable
import java.math.BigDecimal

/**
 * Reason of exchange failure because of account limits.
 */
class AccountLimitsException(
    /**
     * An identifier of account for which the exchange limits were performed.
     */
    val accountId: String,
    /**
     * Details about an exchange limit that has been reached on the account
     * and prevented the exchange from success.
     */
    val limitException: LimitException
) : Exception(), Serializable{



    /**
     * True for every limit that is not an AdjustableAmountException, because adjustableAmount
     * falls back to zero for those.
     */
    val isAmountZero: Boolean
        get() = Numbers.isEqual(adjustableAmount, BigDecimal.ZERO)

    /**
     * Currency of [limitException].
     */
    val currency: Currency
        get() = limitException.currency

    /**
     * Adjustable amount of [limitException].
     *
     * Zero when [limitException] is not an [AdjustableAmountException].
     */
    val adjustableAmount: BigDecimal
        get() {
            // Recomputed on every access from limitException, and no field stores the result.
            return limitException.let {
                if (it is AdjustableAmountException) {
                    it.adjustableAmount
                } else {
                    BigDecimal.ZERO
                }
            }
        }

}
