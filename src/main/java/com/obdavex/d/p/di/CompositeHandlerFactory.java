/*
 * Supplies a PushHandler by passing a NotificationIdPushHandler from the injected provider to
 * ProviderModule.provideComposite, which wraps it in a new CompositePushHandler. get() resolves
 * that dependency on each call and hands it to the static provide, which can also be called
 * directly by a caller that already holds both objects.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompositeHandlerFactory implements Factory<PushHandler> {
  private final ProviderModule module;

  private final Provider<NotificationIdPushHandler> notificationIdHandlerProvider;

  public CompositeHandlerFactory(ProviderModule module,
      Provider<NotificationIdPushHandler> notificationIdHandlerProvider) {
    this.module = module;
    this.notificationIdHandlerProvider = notificationIdHandlerProvider;
  }

  public static CompositeHandlerFactory create(ProviderModule module,
      Provider<NotificationIdPushHandler> notificationIdHandlerProvider) {
    return new CompositeHandlerFactory(module, notificationIdHandlerProvider);
  }

  public static PushHandler provide(ProviderModule instance, NotificationIdPushHandler notificationIdHandler) {
    // If provideComposite returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(instance.provideComposite(notificationIdHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushHandler get() {
    return provide(module, notificationIdHandlerProvider.get());
  }
}
