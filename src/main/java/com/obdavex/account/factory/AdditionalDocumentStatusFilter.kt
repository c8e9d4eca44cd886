/*
 * Lets through only upload statuses whose resultPresent is true, before their ids are collected.
 */
package com.obdavex.account.factory

import com.obdavex.verification.data.UploadStatus
import io.reactivex.functions.Predicate

internal object AdditionalDocumentStatusFilter : Predicate<UploadStatus> {
    override fun test(it: UploadStatus) = it.resultPresent
}
