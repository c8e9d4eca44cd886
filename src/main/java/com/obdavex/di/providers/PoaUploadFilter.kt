/*
 * Allows document upload when the verification info permits sending documents or verifying the
 * address; for example false and true gives true.
 */
package com.obdavex.di.providers

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.functions.Function

internal object PoaUploadFilter : Function<ExtendedVerificationInfo, Boolean> {

    fun isDocumentUploadAllowed(it: ExtendedVerificationInfo) =
            it.canSendDocuments() || it.canVerifyAddress()

    override fun apply(it: ExtendedVerificationInfo) =
            isDocumentUploadAllowed(it)
}
