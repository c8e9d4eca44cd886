package com.obdavex.services.checkout

import app.common.util.optional.Optional
import app.common.util.optional.orElse
import com.obdavex.model.limits.Limits
import com.obdavex.services.common.limits.model.LimitsApiModel
import io.reactivex.functions.Function

internal class LimitsMapper(
        private val service: CheckoutRemoteDataSource
) : Function<Optional<LimitsApiModel>, Limits> {

    override fun apply(apiModel: Optional<LimitsApiModel>): Limits {
        // Absent limits map as an empty model (every limit null). The !! throws
        // NullPointerException if toLimits returns null, which fails the stream.
        return service.mapper.toLimits(apiModel.orElse(LimitsApiModel()))!!
    }
}
