/*
 * Profile mutation that calls the DAO's updatePhoneVerified with dirty set to true.
 */
package com.obdavex.profile

import com.obdavex.storage.profile.ProfileDao

internal object MarkProfileDirty : (ProfileDao) -> Unit {

    override fun invoke(profile: ProfileDao) {
        profile.updatePhoneVerified(dirty = true)
    }
}
