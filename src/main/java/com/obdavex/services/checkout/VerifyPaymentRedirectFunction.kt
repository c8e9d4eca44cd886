/*
 * Kotlin function that turns a VerifyPaymentRedirectApiModel into VerifyPaymentArgs by delegating
 * to the CheckoutMapper given at construction.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.services.checkout.api.model.CheckoutMapper
import com.obdavex.services.checkout.api.model.VerifyPaymentRedirectApiModel

internal class VerifyPaymentRedirectFunction(
    private val mapper: CheckoutMapper
) : Function1<VerifyPaymentRedirectApiModel, VerifyPaymentArgs> {

    override fun invoke(p1: VerifyPaymentRedirectApiModel): VerifyPaymentArgs {
        return mapper.toVerifyPaymentArgs(p1)
    }
}
