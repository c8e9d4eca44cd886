/*
 * Callback that runs when an avatar upload completes and records that stream as the uploader's
 * latest upload.
 */
package com.obdavex.profile.domain

import com.obdavex.model.upload.NamedStream
import io.reactivex.functions.Action

internal class AvatarUploadAction(
    private val owner: ProfileAvatarUploader,
    private val avatar: NamedStream
) : Action {
    override fun run() {
        owner.latestUploaded = avatar
    }
}
