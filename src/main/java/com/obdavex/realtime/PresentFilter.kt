package com.obdavex.realtime

import app.common.util.optional.b_2
import io.reactivex.functions.Predicate

/**
 * Lets a token value through only when its c() returns true; all other values are dropped.
 */
internal object PresentFilter : Predicate<b_2<String>> {
    override fun test(it: b_2<String>): Boolean {
        return it.c()
    }
}
