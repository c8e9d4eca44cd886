/*
 * Converts an AvatarInfoApiModel into AvatarInfo by reaching through the owning
 * AvatarUploadFunction to its repository's profileMapper, in that function's map step.
 */
package com.obdavex.profile

import com.obdavex.model.profile.AvatarInfo
import com.obdavex.services.profile.api.model.AvatarInfoApiModel
import io.reactivex.functions.Function

internal class AvatarInfoMapFunction(private val uploadFunction: AvatarUploadFunction) : Function<AvatarInfoApiModel, AvatarInfo> {
    override fun apply(t: AvatarInfoApiModel): AvatarInfo {
        return uploadFunction.repository.profileMapper.mapAvatarInfo(t)
    }
}
