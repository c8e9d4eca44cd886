package com.obdavex.profile.domain

import com.obdavex.model.upload.NamedStream
import io.reactivex.Completable

/**
 * Uploads one NamedStream; a null stream removes the uploaded one. The Completable carries no result.
 */
interface StreamUploader {
    fun uploadStream(stream: NamedStream?): Completable
}
