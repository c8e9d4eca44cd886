/*
 * Ignores the incoming fraud type and returns the info it was built with, restoring the original
 * value at the fraud pipeline's end.
 */
package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.model.profile.FraudType
import io.reactivex.functions.Function

internal class ConstantVerificationInfoMapper(
        private val verificationInfo: ExtendedVerificationInfo
) : Function<FraudType, ExtendedVerificationInfo> {

    override fun apply(it: FraudType) = verificationInfo
}
