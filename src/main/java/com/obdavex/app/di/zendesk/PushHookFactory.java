/*
 * Supplies the PushHook binding from a ZendeskManager. get resolves the manager, passes it to
 * ZendeskManagerModule.provideBaseManager, and returns the same manager object.
 */
package com.obdavex.app.di.zendesk;

import com.obdavex.realtime.PushHook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushHookFactory implements Factory<PushHook> {
  private final ZendeskManagerModule module;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  public PushHookFactory(ZendeskManagerModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    this.module = module;
    this.zendeskManagerProvider = zendeskManagerProvider;
  }

  @Override
  public PushHook get() {
    // The manager provider is queried on each call, so identity depends on that provider's scope.
    return providePushHook(module, zendeskManagerProvider.get());
  }

  public static PushHookFactory create(ZendeskManagerModule module,
      Provider<ZendeskManager> zendeskManagerProvider) {
    return new PushHookFactory(module, zendeskManagerProvider);
  }

  /** Proxies {@link ZendeskManagerModule#provideBaseManager(ZendeskManager)}. */
  public static PushHook providePushHook(ZendeskManagerModule instance, ZendeskManager manager) {
    // Nothing from provideBaseManager is kept. The manager is returned as the PushHook once it
    // passes the null check, which raises NullPointerException on null.
    instance.provideBaseManager(manager);
    Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
