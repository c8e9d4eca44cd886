/*
 * Passes a present token to the hook's token-only deliverMessage and skips absent tokens; it is
 * used when a hook is removed.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import com.obdavex.realtime.PushHook
import io.reactivex.functions.Consumer

internal class TokenHookConsumer(private val hook: PushHook) : Consumer<Optional<String>> {

  override fun accept(token: Optional<String>) {
    if (token.isPresent) {
      hook.deliverMessage(token.get())
    }
  }
}
