/*
 * The shared instance converts an ObdavexException into a CheckoutPaymentException with the source
 * as its only argument; no other instance can be made.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.checkout.CheckoutPaymentException

internal class CheckoutPaymentRejectionFactory private constructor() : (ObdavexException) -> CheckoutPaymentException {
    override fun invoke(it: ObdavexException): CheckoutPaymentException =
            CheckoutPaymentException(it)
    companion object { val instance = CheckoutPaymentRejectionFactory() }
}
