/*
 * Supplies a main-thread Handler, a 100 ms tick interval and HandlerScheduler as the
 * ActionScheduler; the open members can be overridden.
 */
package com.obdavex.countdown

import android.os.Handler
import android.os.Looper

open class CountdownModule {
    fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

    open fun getTickInterval(): Int = 100

    open fun provideScheduler(handler: HandlerScheduler): ActionScheduler = handler
}
