/*
 * Maps an InvalidCryptoUriException to ErrorInfo holding the QR-scan error string.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.components.crypto.InvalidCryptoUriException
import com.obdavex.error.ErrorInfo
import kotlin.reflect.KClass

class InvalidCryptoUriMapper(
    errClass: KClass<InvalidCryptoUriException>,
    private val resources: Resources
) : TypedErrorParser<InvalidCryptoUriException>(errClass) {

    override fun parseError(err: InvalidCryptoUriException): ErrorInfo {
        // The exception's contents are not read, so every such error shows the same message.
        return ErrorInfo(resources.getString(R.string.scan_qr_code_error))
    }

}
