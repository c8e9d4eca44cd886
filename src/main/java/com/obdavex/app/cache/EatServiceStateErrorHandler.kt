/*
 * Claims every ServiceStateException as handled without showing anything, and rejects every other
 * error.
 */
package com.obdavex.app.cache

import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.model.error.serviceState.ServiceStateException

class EatServiceStateErrorHandler : ErrorPresenter {

    override fun present(error: ErrorInfo): Boolean =
        error.tag is ServiceStateException
}
