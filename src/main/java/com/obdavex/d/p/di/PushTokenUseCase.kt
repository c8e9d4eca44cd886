/*
 * Source of the push token as a stream of optional values, plus a way to clear it.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import io.reactivex.Observable

interface PushTokenUseCase {

  fun observeToken(): Observable<Optional<String>>

  fun clearToken()
}
