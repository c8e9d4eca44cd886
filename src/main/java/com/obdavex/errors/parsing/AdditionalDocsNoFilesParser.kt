/*
 * Maps an AdditionalDocsNoFilesException to an ErrorInfo carrying the fixed
 * no-additional-documents text. The exception's contents are never read.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.presenters.verification.additionalDocuments.AdditionalDocsNoFilesException
import kotlin.reflect.KClass

class AdditionalDocsNoFilesParser(
    kClass: KClass<*>,
    private val resources: Resources
) : TypedErrorParser<Any>(kClass as KClass<Any>) {

    override fun parseError(err: Any): ErrorInfo {
        // The cast throws ClassCastException for any other type, so this must only be reached for
        // the class the parser was built with.
        err as AdditionalDocsNoFilesException
        return ErrorInfo(message = resources.getText(R.string.verification_error_no_additional_documents))
    }
}
