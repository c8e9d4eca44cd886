/*
 * Binds PushHookRegistrar to PushHookRegistrarImpl: get() pulls the implementation from
 * registrarProvider, and provide passes it through PushHandlerModule.provideSource before
 * returning it under the interface type.
 */
package com.obdavex.d.p.di;

import com.obdavex.realtime.PushHookRegistrar;
import com.obdavex.realtime.PushHookRegistrarImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHookRegistrarFactory implements Factory<PushHookRegistrar> {
  /**
   * Unlike the ProviderModule-based factories in this package, this one draws on
   * PushHandlerModule.
   */
  private final PushHandlerModule module;

  private final Provider<PushHookRegistrarImpl> registrarProvider;

  public PushHookRegistrarFactory(PushHandlerModule module,
      Provider<PushHookRegistrarImpl> registrarProvider) {
    this.module = module;
    this.registrarProvider = registrarProvider;
  }

  public static PushHookRegistrarFactory create(PushHandlerModule module,
      Provider<PushHookRegistrarImpl> registrarProvider) {
    return new PushHookRegistrarFactory(module, registrarProvider);
  }

  public static PushHookRegistrar provide(PushHandlerModule instance, PushHookRegistrarImpl registrar) {
    // The module method only binds the implementation; the implementation itself is returned.
    instance.provideSource(registrar);
    // If registrarProvider yields null, checkNotNull throws a NullPointerException with this
    // message rather than returning null.
    Preconditions.checkNotNull(registrar, "Cannot return null from a non-@Nullable @Provides method");
    return registrar;
  }

  @Override
  public PushHookRegistrar get() {
    return provide(module, registrarProvider.get());
  }
}
