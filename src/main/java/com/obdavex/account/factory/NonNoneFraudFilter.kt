/*
 * Drops the NONE fraud type, passing every other value through unchanged.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Predicate

internal object NonNoneFraudFilter : Predicate<FraudType> {
    override fun test(it: FraudType) = it != FraudType.NONE
}
