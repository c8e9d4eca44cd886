/*
 * Maps each app state to its own injected handler.
 */
package com.obdavex.d.p.di

import com.obdavex.realtime.AppState

class PushHandlerRouter(
  private val intentHandler: PushHandler,
  private val backgroundHandler: PushHandler,
  private val foregroundHandler: PushHandler
) : PushHandlerProvider {

  override fun getHandler(source: AppState): PushHandler {
    // The when has no else, so a new AppState value stops this from compiling until it is mapped.
    return when (source) {
      AppState.FOREGROUND -> foregroundHandler
      AppState.BACKGROUND -> backgroundHandler
      AppState.INTENT -> intentHandler
    }
  }
}
