/*
 * Supplies the fallback PushHandler by delegating to ProviderModule.provideDefault, which returns
 * a new NoOpPushHandler.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleDefaultFactory implements Factory<PushHandler> {
  private final ProviderModule module;

  public ModuleDefaultFactory(ProviderModule module) {
    this.module = module;
  }

  public static ModuleDefaultFactory create(ProviderModule module) {
    return new ModuleDefaultFactory(module);
  }

  public static PushHandler provide(ProviderModule instance) {
    // provideDefault takes no arguments, so this factory holds no providers; checkNotNull still
    // guards its result.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushHandler get() {
    return provide(module);
  }
}
