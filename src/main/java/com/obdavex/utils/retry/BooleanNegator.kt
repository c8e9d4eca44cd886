/*
 * Inverts a boolean value wherever an RxJava Function is expected.
 */
package com.obdavex.utils.retry

import io.reactivex.functions.Function

internal object BooleanNegator : Function<Boolean, Boolean> {
    override fun apply(t: Boolean) = !t
}
