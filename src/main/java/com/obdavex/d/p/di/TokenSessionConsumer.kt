/*
 * Gives the hook the token with user-session scope. The get call is unchecked, so this relies on
 * the earlier filter passing only present tokens.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import com.obdavex.realtime.PushHook
import com.obdavex.realtime.PushScope
import io.reactivex.functions.Consumer

internal class TokenSessionConsumer(private val hook: PushHook) : Consumer<Optional<String>> {

  override fun accept(token: Optional<String>) {
    hook.deliverMessage(token.get(), PushScope.USER_SESSION)
  }
}
