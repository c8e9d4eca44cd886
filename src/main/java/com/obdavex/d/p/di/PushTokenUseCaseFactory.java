/*
 * Binds PushTokenUseCase to FcmTokenSource: the token source from tokenSourceProvider goes through
 * PushHandlerModule.provideTokenUseCase and is then returned under the use-case type.
 */
package com.obdavex.d.p.di;

import com.obdavex.services.realtimeEvents.push.fcm.FcmTokenSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushTokenUseCaseFactory implements Factory<PushTokenUseCase> {
  private final PushHandlerModule module;

  private final Provider<FcmTokenSource> tokenSourceProvider;

  public PushTokenUseCaseFactory(PushHandlerModule module, Provider<FcmTokenSource> tokenSourceProvider) {
    this.module = module;
    this.tokenSourceProvider = tokenSourceProvider;
  }

  public static PushTokenUseCaseFactory create(PushHandlerModule module,
      Provider<FcmTokenSource> tokenSourceProvider) {
    return new PushTokenUseCaseFactory(module, tokenSourceProvider);
  }

  public static PushTokenUseCase provide(PushHandlerModule instance, FcmTokenSource tokenSource) {
    // The module call's result is discarded; callers receive the tokenSource argument itself, once
    // checkNotNull has confirmed it is not null.
    instance.provideTokenUseCase(tokenSource);
    Preconditions.checkNotNull(tokenSource, "Cannot return null from a non-@Nullable @Provides method");
    return tokenSource;
  }

  @Override
  public PushTokenUseCase get() {
    return provide(module, tokenSourceProvider.get());
  }
}
