/*
 * Lifts stream values into Optional, the input type that ObservableMerger's apply takes.
 */
package com.obdavex.services.common.sync

import app.common.util.optional.Optional
import io.reactivex.functions.Function

/**
 * Maps each value through Optional.of.
 */
internal class ValueToDataMapper<T> : Function<T, Optional<T>> {
    override fun apply(t: T) = Optional.of(t)
}
