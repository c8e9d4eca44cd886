/*
 * Function object turning an ObdavexException into a CriticalUpdatesException; the private
 * constructor means all callers share the one companion instance.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.update.CriticalUpdatesException

internal class CriticalUpdatesFactory private constructor() : (ObdavexException) -> CriticalUpdatesException {
    /**
     * Passes the source ObdavexException unchanged into CriticalUpdatesException.
     */
    override fun invoke(it: ObdavexException) = CriticalUpdatesException(it)
    companion object { val instance = CriticalUpdatesFactory() }
}
