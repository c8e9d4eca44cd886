/*
 * Wraps an ObdavexException as a ForceUpdateException, whose flag is true when the
 * supported_client_ids parameter is null or empty.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.serviceState.ForceUpdateException

internal class ForceUpdateFactory private constructor() : (ObdavexException) -> ForceUpdateException {
    override fun invoke(it: ObdavexException) = ForceUpdateException(it, it.getParameter("supported_client_ids").isNullOrEmpty())
    companion object { val instance: ForceUpdateFactory = ForceUpdateFactory() }
}
