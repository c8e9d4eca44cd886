/*
 * Error mapper that replaces any Throwable with an empty String result.
 */
package com.obdavex.profile

import io.reactivex.functions.Function

internal object EmptyStringOnError : Function<Throwable, String> {
    override fun apply(t: Throwable): String = ""
}
