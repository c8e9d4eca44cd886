/*
 * Exposes the NotificationDisplayHandler as a PushHandler: get() fetches the concrete handler, and
 * provide runs it through ProviderModule.provideNotificationHandler before returning it.
 */
package com.obdavex.d.p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationHandlerFactory implements Factory<PushHandler> {
  private final ProviderModule module;

  private final Provider<NotificationDisplayHandler> notificationHandlerProvider;

  public NotificationHandlerFactory(ProviderModule module,
      Provider<NotificationDisplayHandler> notificationHandlerProvider) {
    this.module = module;
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static NotificationHandlerFactory create(ProviderModule module,
      Provider<NotificationDisplayHandler> notificationHandlerProvider) {
    return new NotificationHandlerFactory(module, notificationHandlerProvider);
  }

  public static PushHandler provide(ProviderModule instance, NotificationDisplayHandler notificationHandler) {
    // The module method's return value is not used; since that method returns its argument
    // unchanged, returning notificationHandler below yields the same object.
    instance.provideNotificationHandler(notificationHandler);
    // A null handler from the provider throws a NullPointerException here with this message.
    Preconditions.checkNotNull(notificationHandler, "Cannot return null from a non-@Nullable @Provides method");
    return notificationHandler;
  }

  @Override
  public PushHandler get() {
    return provide(module, notificationHandlerProvider.get());
  }
}
