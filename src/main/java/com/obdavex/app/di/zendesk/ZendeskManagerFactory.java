/*
 * Exposes a CompositeZendeskManager as the ZendeskManager binding. get pulls the composite from
 * its provider, passes it to ZendeskManagerModule.provideZendeskManager, and returns the same
 * composite. DualProviderFactory builds such composites from two ZendeskManager providers.
 */
package com.obdavex.app.di.zendesk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskManagerFactory implements Factory<ZendeskManager> {
  private final ZendeskManagerModule module;

  private final Provider<CompositeZendeskManager> compositeManagerProvider;

  public ZendeskManagerFactory(ZendeskManagerModule module,
      Provider<CompositeZendeskManager> compositeManagerProvider) {
    this.module = module;
    this.compositeManagerProvider = compositeManagerProvider;
  }

  @Override
  public ZendeskManager get() {
    return provideZendeskManager(module, compositeManagerProvider.get());
  }

  public static ZendeskManagerFactory create(ZendeskManagerModule module,
      Provider<CompositeZendeskManager> compositeManagerProvider) {
    return new ZendeskManagerFactory(module, compositeManagerProvider);
  }

  /** Proxies {@link ZendeskManagerModule#provideZendeskManager(CompositeZendeskManager)}. */
  public static ZendeskManager provideZendeskManager(ZendeskManagerModule instance,
      CompositeZendeskManager compositeManager) {
    // The module's return value is discarded. The argument is null-checked and returned, so
    // ZendeskManager and CompositeZendeskManager are one object per call.
    instance.provideZendeskManager(compositeManager);
    Preconditions.checkNotNull(compositeManager, "Cannot return null from a non-@Nullable @Provides method");
    return compositeManager;
  }
}
