/*
 * Provides the current NotificationDetailsActivity as the BaseActivity binding. get() asks the
 * provider for the activity and sends it through provideScreenHost, where
 * NotificationDetailsActivityModule.getActivity is called with it before the same activity is
 * returned as BaseActivity.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsActivityFactory implements Factory<BaseActivity> {
  private final NotificationDetailsActivityModule module;

  private final Provider<NotificationDetailsActivity> activityProvider;

  public NotificationDetailsActivityFactory(NotificationDetailsActivityModule module,
      Provider<NotificationDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideScreenHost(module, activityProvider.get());
  }

  public static NotificationDetailsActivityFactory create(NotificationDetailsActivityModule module,
      Provider<NotificationDetailsActivity> activityProvider) {
    return new NotificationDetailsActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideScreenHost(NotificationDetailsActivityModule instance,
      NotificationDetailsActivity activity) {
    instance.getActivity(activity);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
