/*
 * Contract for formatting the errors held by a nullable composite exception.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexCompositeException

interface ErrorFormatter {
    fun formatErrors(compositeException: ObdavexCompositeException?)
}
