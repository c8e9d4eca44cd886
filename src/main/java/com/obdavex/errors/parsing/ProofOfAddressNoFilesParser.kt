/*
 * Maps a ProofOfAddressNoFilesException to an ErrorInfo holding the fixed no-proof-of-address
 * text. The cast fails with ClassCastException on any other type.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.presenters.verification.poa.upload.ProofOfAddressNoFilesException
import kotlin.reflect.KClass

class ProofOfAddressNoFilesParser(
    kClass: KClass<*>,
    private val resources: Resources
) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        err as ProofOfAddressNoFilesException
        return ErrorInfo(message = resources.getText(R.string.verification_error_no_poa_documents))
    }
}
