package com.obdavex.analytics.appboy

import io.reactivex.functions.Function

internal object UnreadCardFilter : Function<com.appboy.c.b_2, Boolean> {
    override fun apply(it: com.appboy.c.b_2): Boolean {
        // True only when a() is positive; zero or negative gives false.
        return it.a() > 0
    }
}
