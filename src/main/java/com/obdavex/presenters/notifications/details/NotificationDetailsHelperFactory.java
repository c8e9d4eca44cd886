/*
 * Supplies the helper presenter under its contract type for Dagger. get() pulls one value from
 * each of the three providers and hands them, with the stored module, to provideHelperPresenter.
 * That static method first calls the module's provideHelperPresenterContract with those same three
 * values, then checks the presenter argument for null and returns that argument cast to
 * NotificationDetailsHelperPresenterContract. create and the constructor build the same factory,
 * and the module and providers are fixed once set.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsHelperPresenter;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsHelperFactory implements Factory<NotificationDetailsHelperPresenterContract> {
  /**
   * Module whose provideHelperPresenterContract runs on every get(); being final, it cannot be
   * swapped after construction.
   */
  private final NotificationDetailsActivityModule module;

  private final Provider<NotificationDetailsHelperPresenter> helperPresenterProvider;

  private final Provider<NotificationDetailsActivity> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public NotificationDetailsHelperFactory(NotificationDetailsActivityModule module, Provider<NotificationDetailsHelperPresenter> helperPresenterProvider, Provider<NotificationDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.helperPresenterProvider = helperPresenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NotificationDetailsHelperPresenterContract get() {
    // Java evaluates arguments left to right, so the helper, activity and view providers are
    // queried in that order before the module method runs.
    return provideHelperPresenter(module, helperPresenterProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static NotificationDetailsHelperFactory create(NotificationDetailsActivityModule module, Provider<NotificationDetailsHelperPresenter> helperPresenterProvider, Provider<NotificationDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {
    return new NotificationDetailsHelperFactory(module, helperPresenterProvider, activityProvider, viewProvider);
  }

  public static NotificationDetailsHelperPresenterContract provideHelperPresenter(NotificationDetailsActivityModule instance, NotificationDetailsHelperPresenter helperPresenter, NotificationDetailsActivity activity, PresenterBindingFactory view) {
    instance.provideHelperPresenterContract(helperPresenter, activity, view);
    // Throws NullPointerException with this message when the presenter is null, so callers never
    // receive a null contract.
    Preconditions.checkNotNull(helperPresenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsHelperPresenterContract) helperPresenter;
  }
}
