/*
 * Builds the NotificationArgs binding by asking NotificationDetailsModule to read it from a
 * LifecycleComponent. get() resolves the lifecycle component on every call and passes it to
 * getArgs, so the args come from whatever component the provider returns at that moment.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.notifications.details.presenter.NotificationArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsPresenterFactory implements Factory<NotificationArgs> {
  private final NotificationDetailsModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public NotificationDetailsPresenterFactory(NotificationDetailsModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public NotificationArgs get() {
    return provideNotificationDetailsPresenter(module, lifecycleComponentProvider.get());
  }

  public static NotificationDetailsPresenterFactory create(NotificationDetailsModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new NotificationDetailsPresenterFactory(module, lifecycleComponentProvider);
  }

  public static NotificationArgs provideNotificationDetailsPresenter(
      NotificationDetailsModule instance, LifecycleComponent lifecycleComponent) {
    // The module's result is returned as it is; a null result becomes a NullPointerException
    // carrying this message rather than a null binding.
    return Preconditions.checkNotNull(instance.getArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
