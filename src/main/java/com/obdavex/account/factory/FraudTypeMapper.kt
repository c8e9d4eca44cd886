/*
 * Reduces an ExtendedVerificationInfo to its fraud type, the first step of the fraud check
 * pipeline.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Function

internal object FraudTypeMapper : Function<ExtendedVerificationInfo, FraudType> {
    override fun apply(it: ExtendedVerificationInfo) = it.getFraudType()
}
