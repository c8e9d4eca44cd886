/*
 * Copies another ObdavexException's code, message and parameters into this distinct checkout error
 * type.
 */
package com.obdavex.model.error.checkout

import com.obdavex.model.error.ObdavexException

class CheckoutPaymentException(other: ObdavexException) : ObdavexException(other)
