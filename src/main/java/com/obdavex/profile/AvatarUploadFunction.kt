package com.obdavex.profile

import com.obdavex.core.components.network.upload.StreamUploader.UploadPart
import com.obdavex.model.profile.AvatarInfo
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Uploads the part through profileApi, converts the response with AvatarInfoMapFunction and passes
 * the result to AvatarInfoCacheConsumer for this same part.
 */
internal class AvatarUploadFunction(internal val repository: ProfileRepository) : Function<UploadPart, Single<AvatarInfo>> {
    override fun apply(data: UploadPart): Single<AvatarInfo> {
        return repository.api
                .uploadAvatar(data.part)
                .map(AvatarInfoMapFunction(this))
                .doOnSuccess(AvatarInfoCacheConsumer(data))
    }
}
