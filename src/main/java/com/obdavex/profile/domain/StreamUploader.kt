package com.obdavex.profile.domain

import com.obdavex.model.upload.NamedStream
import io.reactivex.Completable

/**
 * Uploads one NamedStream. The Completable carries no result.
 */
interface StreamUploader {
    fun uploadStream(stream: NamedStream): Completable
}
