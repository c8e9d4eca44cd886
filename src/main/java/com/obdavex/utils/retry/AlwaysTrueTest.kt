package com.obdavex.utils.retry

import io.reactivex.functions.Predicate

/**
 * Passes every value, so filtering with it drops nothing.
 */
internal object AlwaysTrueTest : Predicate<Any?> {
    override fun test(t: Any): Boolean = true
}
