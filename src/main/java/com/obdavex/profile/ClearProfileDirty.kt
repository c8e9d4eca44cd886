/*
 * Profile mutation that calls updateSettingsEnabled on the DAO with false.
 */
package com.obdavex.profile

import com.obdavex.storage.profile.ProfileDao

internal object ClearProfileDirty : (ProfileDao) -> Unit {

    override fun invoke(profile: ProfileDao) {
        profile.updateSettingsEnabled(false)
    }
}
