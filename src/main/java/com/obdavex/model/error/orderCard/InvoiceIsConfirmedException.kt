package com.obdavex.model.error.orderCard

import com.obdavex.model.error.ObdavexException

/**
 * Can only be constructed from an existing ObdavexException; there is no empty form.
 */
class InvoiceIsConfirmedException(other: ObdavexException) : ObdavexException(other)
