/*
 * Reduces a complete profile to whether two-factor authentication is enabled in its settings.
 */
package com.obdavex.cryptotransfer

import com.obdavex.model.profile.CompleteProfile
import io.reactivex.functions.Function

internal object TwoFactorEnabledPredicate : Function<CompleteProfile, Boolean> {

    override fun apply(it: CompleteProfile) = it.settingsInfo.isTwoFactorEnabled
}
