/*
 * Uploads or deletes the profile avatar through the store and remembers the last stream that
 * uploaded successfully.
 */
package com.obdavex.profile.domain

import com.obdavex.model.upload.NamedStream
import com.obdavex.profile.ProfileStore
import io.reactivex.Completable

class ProfileAvatarUploader(private val profileService: ProfileStore) : StreamUploader {
    internal var latestUploaded: NamedStream? = null

    override fun uploadStream(stream: NamedStream?): Completable {
        if (stream == null) {
            latestUploaded = null
            return profileService.deleteAvatar()
        }

        // A stream equal to the remembered one completes at once, with no upload.
        if (latestUploaded == stream) return Completable.complete()

        // Cleared first so that a failed upload leaves nothing remembered and a retry goes
        // through.
        latestUploaded = null

        return profileService
            .uploadAvatar(stream)
            .ignoreElement()
            .doOnComplete(AvatarUploadAction(this, stream))
    }
}
