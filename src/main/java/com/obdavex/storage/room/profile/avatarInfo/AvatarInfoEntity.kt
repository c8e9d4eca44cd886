/*
 * Holds an avatar's public id and URL, both nullable.
 */
package com.obdavex.storage.room.profile.avatarInfo

data class AvatarInfoEntity(
        var publicId: String? = null,
        var url: String? = null
)
