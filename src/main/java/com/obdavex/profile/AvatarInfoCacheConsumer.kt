/*
 * Hands each successfully mapped AvatarInfo to the cacheValueCallback of the UploadPart this
 * consumer was built for.
 */
package com.obdavex.profile

import com.obdavex.core.components.network.upload.StreamUploader.UploadPart
import com.obdavex.model.profile.AvatarInfo
import io.reactivex.functions.Consumer

internal class AvatarInfoCacheConsumer(private val part: UploadPart) : Consumer<AvatarInfo> {
    override fun accept(t: AvatarInfo) {
        part.cacheValueCallback.accept(t)
    }
}
