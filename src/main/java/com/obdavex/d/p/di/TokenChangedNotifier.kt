/*
 * Tells the manager's listener, if one is set, about every token emission; the token value itself
 * is ignored.
 */
package com.obdavex.d.p.di

import app.common.util.optional.Optional
import io.reactivex.functions.Consumer

internal class TokenChangedNotifier(private val manager: DefaultPushTokenManager) :
  Consumer<Optional<String>> {

  override fun accept(token: Optional<String>) {
    manager.listener?.onEvent()
  }
}
