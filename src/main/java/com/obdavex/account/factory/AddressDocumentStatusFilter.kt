/*
 * Passes only upload statuses with resultPresent true, so only those reach the address request
 * mapper.
 */
package com.obdavex.account.factory

import com.obdavex.verification.data.UploadStatus
import io.reactivex.functions.Predicate

internal object AddressDocumentStatusFilter : Predicate<UploadStatus> {
    override fun test(it: UploadStatus) = it.resultPresent
}
