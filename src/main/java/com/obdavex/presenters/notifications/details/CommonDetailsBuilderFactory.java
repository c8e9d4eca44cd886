/*
 * Binds NotificationDetailsBuilder as the CommonDetailsBuilder type. get() obtains a
 * NotificationDetailsBuilder from its provider and passes it, with the NotificationDetailsModule,
 * to provideCommonDetailsBuilder. That method calls the module's getDetailsBuilder and then
 * returns the builder it was given.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDetailsBuilderFactory implements Factory<CommonDetailsBuilder> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsBuilder> presenterProvider;

  public CommonDetailsBuilderFactory(NotificationDetailsModule module,
      Provider<NotificationDetailsBuilder> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommonDetailsBuilder get() {
    return provideCommonDetailsBuilder(module, presenterProvider.get());
  }

  public static CommonDetailsBuilderFactory create(NotificationDetailsModule module,
      Provider<NotificationDetailsBuilder> presenterProvider) {
    return new CommonDetailsBuilderFactory(module, presenterProvider);
  }

  public static CommonDetailsBuilder provideCommonDetailsBuilder(NotificationDetailsModule instance,
      NotificationDetailsBuilder presenter) {
    // The module sees the builder first. If the builder is null, the module call still happens,
    // and only then does checkNotNull throw NullPointerException.
    instance.getDetailsBuilder(presenter);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
