/*
 * Exposes the NotificationDetailsFragment as the BaseFragment binding of
 * NotificationDetailsModule. get() takes the fragment from its provider and passes it to
 * provideScreenView, which calls the module's getView with it and then returns the same fragment
 * typed as BaseFragment.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsViewFactory implements Factory<BaseFragment> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsFragment> viewProvider;

  public NotificationDetailsViewFactory(NotificationDetailsModule module,
      Provider<NotificationDetailsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideScreenView(module, viewProvider.get());
  }

  public static NotificationDetailsViewFactory create(NotificationDetailsModule module,
      Provider<NotificationDetailsFragment> viewProvider) {
    return new NotificationDetailsViewFactory(module, viewProvider);
  }

  public static BaseFragment provideScreenView(NotificationDetailsModule instance,
      NotificationDetailsFragment view) {
    instance.getView(view);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
