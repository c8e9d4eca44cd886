/*
 * RxJava Function that converts a CheckoutTopUpFeeApiModel into a CheckoutTopUpFee by delegating
 * to the mapper held by the given CheckoutRemoteDataSource.
 */
package com.obdavex.services.checkout

import com.obdavex.model.checkout.CheckoutTopUpFee
import com.obdavex.services.checkout.api.model.CheckoutTopUpFeeApiModel
import io.reactivex.functions.Function

internal class TopUpFeeConverter(private val service: CheckoutRemoteDataSource)
    : Function<CheckoutTopUpFeeApiModel, CheckoutTopUpFee> {

    override fun apply(model: CheckoutTopUpFeeApiModel): CheckoutTopUpFee {
        return service.mapper.toCheckoutTopUpFee(model)
    }
}
