package com.obdavex.services.common.sync

import app.common.util.optional.b_2
import io.reactivex.functions.Function

/**
 * Maps each value through b_2.b where a Function over Any is required.
 */
internal object ValueToDataMapper : Function<Any, b_2<Any>> {
    override fun apply(t: Any) = b_2.b(t)
}
