/*
 * Returns a fixed facial-check-unsupported message for IdentityCheckUnsupportedDeviceException;
 * none of the exception's own fields are read.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.error.ErrorInfo
import com.obdavex.presenters.verification.poi.presenter.IdentityCheckUnsupportedDeviceException
import kotlin.reflect.KClass

class IdentityCheckErrorParser(
        errorClass: KClass<IdentityCheckUnsupportedDeviceException>,
        private val resources: Resources
) : TypedErrorParser<IdentityCheckUnsupportedDeviceException>(errorClass) {

    /**
     * The text is looked up from the injected Resources on each call rather than cached.
     */
    override fun parseError(err: IdentityCheckUnsupportedDeviceException): ErrorInfo {
        return ErrorInfo(resources.getText(R.string.device_error_facial_check_unsupported))
    }
}
