/*
 * Singleton function object, reachable only through instance, that wraps an ObdavexException into
 * a CheckoutPaymentException, reading nothing from it.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.checkout.CheckoutPaymentException

internal class CheckoutPaymentErrorFactory private constructor() : (ObdavexException) -> CheckoutPaymentException {
    override fun invoke(it: ObdavexException): CheckoutPaymentException =
            CheckoutPaymentException(it)
    companion object { val instance = CheckoutPaymentErrorFactory() }
}
