/*
 * Stateless mapping from a complete profile to its settings, the same as
 * CompleteProfileSettingsMapper.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.SettingsInfo
import io.reactivex.functions.Function

internal object SettingsInfoSelector : Function<CompleteProfile, SettingsInfo> {
    override fun apply(it: CompleteProfile) = it.settingsInfo
}
