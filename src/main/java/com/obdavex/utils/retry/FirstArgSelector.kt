package com.obdavex.utils.retry

import io.reactivex.functions.BiFunction

/**
 * Keeps the first value and discards the second.
 */
internal object FirstArgSelector : BiFunction<Any?, Any, Any?> {
    override fun apply(v1: Any, v2: Any): Any = v1
}
