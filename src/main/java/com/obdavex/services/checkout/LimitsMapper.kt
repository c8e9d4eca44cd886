package com.obdavex.services.checkout

import app.common.util.optional.Optional
import app.common.util.optional.c_2
import com.obdavex.model.limits.Limits
import com.obdavex.services.common.limits.model.LimitsApiModel
import io.reactivex.functions.Function

internal class LimitsMapper(
        private val service: CheckoutRemoteDataSource
) : Function<Optional<LimitsApiModel>, Limits> {

    override fun apply(apiModel: Optional<LimitsApiModel>): Limits {
        // The !! throws NullPointerException if toLimits returns null, which fails the stream
        // instead of emitting empty limits.
        return service.mapper.toLimits(c_2.a(apiModel, ApiLimitsConverter.module))!!
    }
}
