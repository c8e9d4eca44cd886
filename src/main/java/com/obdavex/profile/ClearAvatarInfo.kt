/*
 * Clears the stored avatar by passing null to the DAO's avatar update.
 */
package com.obdavex.profile

import com.obdavex.storage.profile.ProfileDao

internal object ClearAvatarInfo : (ProfileDao) -> Unit {

    override fun invoke(profile: ProfileDao) {
        profile.updateAvatar(null)
    }
}
