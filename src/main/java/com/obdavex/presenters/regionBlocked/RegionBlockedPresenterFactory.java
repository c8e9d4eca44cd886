/*
 * Supplies RegionBlockedActions for the region-blocked screen. get resolves a
 * RegionBlockedPresenter, a RegionBlockedActivity and a PresenterBindingFactory from their
 * providers, in that order, and passes all three to RegionBlockedModule.providePresenter. The
 * value returned is the presenter itself, cast to RegionBlockedActions. The activity and the
 * binding factory are used only in the module call.
 */
package com.obdavex.presenters.regionBlocked;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.regionBlocked.presenter.RegionBlockedPresenter;
import com.obdavex.presenters.regionBlocked.view.RegionBlockedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegionBlockedPresenterFactory implements Factory<RegionBlockedActions> {
  private final RegionBlockedModule module;

  private final Provider<RegionBlockedPresenter> presenterProvider;

  private final Provider<RegionBlockedActivity> activityProvider;

  /**
   * Supplies the PresenterBindingFactory, which goes to the module as its third argument.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public RegionBlockedPresenterFactory(
      RegionBlockedModule module,
      Provider<RegionBlockedPresenter> presenterProvider,
      Provider<RegionBlockedActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegionBlockedActions get() {
    // All three providers are resolved on every call, left to right, before the module is invoked.
    return providePresenter(
        module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static RegionBlockedPresenterFactory create(
      RegionBlockedModule module,
      Provider<RegionBlockedPresenter> presenterProvider,
      Provider<RegionBlockedActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new RegionBlockedPresenterFactory(
        module, presenterProvider, activityProvider, viewProvider);
  }

  /** Proxies {@link RegionBlockedModule#providePresenter(RegionBlockedPresenter, RegionBlockedActivity, PresenterBindingFactory)}. */
  public static RegionBlockedActions providePresenter(
      RegionBlockedModule instance,
      RegionBlockedPresenter presenter,
      RegionBlockedActivity activity,
      PresenterBindingFactory viewFactory) {
    // The module receives all three objects, but its return value is dropped.
    instance.providePresenter(presenter, activity, viewFactory);
    // Only the presenter is null-checked here. A null activity or binding factory is passed to the
    // module without a check in this method.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (RegionBlockedActions) presenter;
  }
}
