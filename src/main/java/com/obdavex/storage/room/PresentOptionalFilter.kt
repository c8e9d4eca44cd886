/*
 * Returns whether the Optional holds a value, so it can serve as a predicate.
 */
package com.obdavex.storage.room

import app.common.util.optional.Optional

object PresentOptionalFilter : io.reactivex.functions.Function<Optional<*>, Boolean> {
    override fun apply(it: Optional<*>) = it.isPresent
}
