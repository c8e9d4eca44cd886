/*
 * Exposes push state as a stream of Boolean values.
 */
package com.obdavex.analytics.appboy

import io.reactivex.Observable

interface PushStateProvider {

    fun observe(): Observable<Boolean>
}
