/*
 * Maps an ObdavexException to a CheckoutPaymentException by wrapping it; the private constructor
 * leaves the companion instance as its only object.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.checkout.CheckoutPaymentException

internal class CheckoutPaymentFactory private constructor() : (ObdavexException) -> CheckoutPaymentException {
    override fun invoke(it: ObdavexException): CheckoutPaymentException =
            CheckoutPaymentException(it)
    companion object { val instance = CheckoutPaymentFactory() }
}
