/*
 * Builds a new PushHookRegistrarImpl on every get call, resolving the PushTokenUseCase from its
 * provider at that moment rather than when the factory is created.
 */
package com.obdavex.realtime;

import com.obdavex.d.p.di.PushTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeSubscriberFactory implements Factory<PushHookRegistrarImpl> {
  private final Provider<PushTokenUseCase> pushTokenUseCase;

  public RealtimeSubscriberFactory(Provider<PushTokenUseCase> pushTokenUseCase) {
    this.pushTokenUseCase = pushTokenUseCase;
  }

  public static RealtimeSubscriberFactory create(Provider<PushTokenUseCase> pushTokenUseCase) {
    return new RealtimeSubscriberFactory(pushTokenUseCase);
  }

  @Override
  public PushHookRegistrarImpl get() {
    return new PushHookRegistrarImpl(pushTokenUseCase.get());
  }
}
