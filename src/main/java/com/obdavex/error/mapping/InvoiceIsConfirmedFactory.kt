/*
 * Singleton function object from ObdavexException to InvoiceIsConfirmedException; its private
 * constructor leaves the companion instance as the only way to obtain it.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.orderCard.InvoiceIsConfirmedException

internal class InvoiceIsConfirmedFactory private constructor(): (ObdavexException) -> InvoiceIsConfirmedException {
    /**
     * Passes the source ObdavexException straight into the new InvoiceIsConfirmedException.
     */
    override fun invoke(it: ObdavexException) = InvoiceIsConfirmedException(it)
    companion object { val instance = InvoiceIsConfirmedFactory() }
}
