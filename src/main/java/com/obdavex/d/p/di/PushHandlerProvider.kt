/*
 * Picks which push handler serves the given app state.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.AppState

interface PushHandlerProvider {

  fun getHandler(source: AppState): PushHandler
}
