/*
 * Wraps an ObdavexException in a CheckoutPaymentException, the same output as the other checkout
 * payment factories; callers use the shared companion instance.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.checkout.CheckoutPaymentException

internal class CheckoutPaymentFailureFactory private constructor() : (ObdavexException) -> CheckoutPaymentException {
    override fun invoke(it: ObdavexException): CheckoutPaymentException =
            CheckoutPaymentException(it)
    companion object { val instance = CheckoutPaymentFailureFactory() }
}
