/*
 * Creates ZopimChatPresenterImpl instances from a SupportRouter provider and a SessionManager
 * provider, building a new one on each get().
 */
package com.obdavex.presenters.zopim;

import com.obdavex.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZopimChatInteractorFactory implements Factory<ZopimChatPresenterImpl> {
  private final Provider<SupportRouter> chatViewProvider;

  private final Provider<SessionManager> sessionProvider;

  public ZopimChatInteractorFactory(Provider<SupportRouter> chatViewProvider,
      Provider<SessionManager> sessionProvider) {
    // Providers are stored without calling them, so no dependency is built until get().
    this.chatViewProvider = chatViewProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ZopimChatPresenterImpl get() {
    // The SupportRouter is fetched before the SessionManager, following the constructor's
    // parameter order.
    return new ZopimChatPresenterImpl(chatViewProvider.get(), sessionProvider.get());
  }

  public static ZopimChatInteractorFactory create(Provider<SupportRouter> chatViewProvider,
      Provider<SessionManager> sessionProvider) {
    return new ZopimChatInteractorFactory(chatViewProvider, sessionProvider);
  }
}
