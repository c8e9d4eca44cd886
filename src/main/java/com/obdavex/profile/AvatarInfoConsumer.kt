/*
 * Rx Consumer that applies each received AvatarInfo to the profile through updateProfileFor and
 * updateAvatar.
 */
package com.obdavex.profile

import com.obdavex.model.profile.AvatarInfo
import io.reactivex.functions.Consumer

internal class AvatarInfoConsumer<T>(
    private val profile: ProfileServiceImpl
) : Consumer<AvatarInfo> {

    override fun accept(avatarInfo: AvatarInfo) {
        profile.updateProfileFor {
            it.updateAvatar(avatarInfo)
        }
    }
}
