/*
 * Produces the ErrorInfo for an AccountLimitsException by passing its inner limitException to the
 * shared LimitsErrorParser, so the wording comes entirely from that parser.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo
import com.obdavex.services.exchange.errors.AccountLimitsException
import kotlin.reflect.KClass

class AccountLimitsMapper(errClass: KClass<AccountLimitsException>,
                          private val helper: LimitsErrorParser
) : TypedErrorParser<AccountLimitsException>(errClass) {

    override fun parseError(err: AccountLimitsException): ErrorInfo {
        return helper.parse(err.limitException)
    }

}
