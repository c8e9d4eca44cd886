/*
 * Supplies the init presenter under its contract type for Dagger, in the same shape as the helper
 * factory. Each get() reads the init presenter, activity and view providers once and passes them,
 * with the stored module, to provideInitPresenter. There the module's provideInitPresenterContract
 * is called with those values, the presenter argument is null-checked, and that same argument is
 * returned cast to NotificationDetailsInitPresenterContract. The factory keeps no state beyond its
 * four final fields.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsInitPresenter;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsInitFactory implements Factory<NotificationDetailsInitPresenterContract> {
  /**
   * Module used only inside provideInitPresenter; its method is invoked on every get() call.
   */
  private final NotificationDetailsActivityModule module;

  private final Provider<NotificationDetailsInitPresenter> initPresenterProvider;

  private final Provider<NotificationDetailsActivity> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public NotificationDetailsInitFactory(NotificationDetailsActivityModule module, Provider<NotificationDetailsInitPresenter> initPresenterProvider, Provider<NotificationDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.initPresenterProvider = initPresenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NotificationDetailsInitPresenterContract get() {
    // Providers are read left to right, init presenter first, then activity, then view.
    return provideInitPresenter(module, initPresenterProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static NotificationDetailsInitFactory create(NotificationDetailsActivityModule module, Provider<NotificationDetailsInitPresenter> initPresenterProvider, Provider<NotificationDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
    return new NotificationDetailsInitFactory(module, initPresenterProvider, activityProvider, viewProvider);
  }

  public static NotificationDetailsInitPresenterContract provideInitPresenter(NotificationDetailsActivityModule instance, NotificationDetailsInitPresenter initPresenter, NotificationDetailsActivity activity, PresenterBindingFactory view) {
    instance.provideInitPresenterContract(initPresenter, activity, view);
    // A null presenter stops here with a NullPointerException carrying this message instead of
    // being returned.
    Preconditions.checkNotNull(initPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsInitPresenterContract) initPresenter;
  }
}
