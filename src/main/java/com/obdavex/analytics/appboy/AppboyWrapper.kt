package com.obdavex.analytics.appboy

import com.appboy.M
import com.appboy.c.b_2
import com.appboy.c.c_2

/**
 * Every call is passed on unchanged to the wrapped instance.
 */
class AppboyWrapper(private val appBoy: M) : M {
    override fun a() {
        appBoy.a()
    }

    override fun a(subscriber: c_2<b_2>) {
        appBoy.a(subscriber)
    }

    override fun <T> a(subscriber: c_2<T>, eventClass: Class<T>) {
        appBoy.a(subscriber, eventClass)
    }
}
