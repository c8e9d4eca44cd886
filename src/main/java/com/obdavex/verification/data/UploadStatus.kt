/*
 * A snapshot of one upload's byte progress; resultPresent is true only when resultId is neither
 * null nor empty.
 */
package com.obdavex.verification.data

import com.obdavex.model.upload.NamedStream

data class UploadStatus(
        private val stream: NamedStream,
        val totalBytes: Long,
        val uploaded: Long,
        val resultId: String?
) {

    val resultPresent = resultId.isNullOrEmpty().not()
}
