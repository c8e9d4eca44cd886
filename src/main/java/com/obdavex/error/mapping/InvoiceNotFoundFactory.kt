/*
 * Wraps an ObdavexException in an InvoiceNotFoundException, offered as one shared companion
 * instance of this function type.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.orderCard.InvoiceNotFoundException

internal class InvoiceNotFoundFactory private constructor(): (ObdavexException) -> InvoiceNotFoundException {
    override fun invoke(it: ObdavexException) = InvoiceNotFoundException(it)
    companion object { val instance = InvoiceNotFoundFactory() }
}
