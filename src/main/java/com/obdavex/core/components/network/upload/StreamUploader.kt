/*
 * Defines uploading a NamedStream as a multipart part. It can be done reactively, paired with a
 * cache callback and a progress stream, or directly as a typed result.
 */
package com.obdavex.core.components.network.upload

import com.obdavex.model.upload.NamedStream
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import okhttp3.MultipartBody

interface StreamUploader {
    fun upload(stream: NamedStream): Single<UploadPart>
    fun <T : Any> uploadAs(stream: NamedStream, type: Class<T>): T?

    class UploadPart(val part: MultipartBody.Part,
                     val cacheValueCallback: Consumer<Any>,
                     val uploadStream: Observable<UploadProgress>
    )

    /**
     * The defaults, contentLength -1 and uploaded 0, describe a state where no bytes have been
     * sent yet.
     */
    data class UploadProgress(
        val contentLength: Long = -1L,
        val uploaded: Long = 0
    )
}
