/*
 * Supplies the RedirectListener binding. get() resolves a RedirectPresenter, its
 * RedirectPresenterContract.View and a PresenterBindingFactory, in that order, and passes them
 * with the stored RedirectModule to the static providePresenter. That method lets the module bind
 * the presenter to the view and binding factory. It then returns the presenter itself under the
 * RedirectListener type, so every get() repeats the binding step.
 */
package com.obdavex.presenters.home.redirect;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedirectPresenterProvidesFactory implements Factory<RedirectListener> {
  private final RedirectModule module;

  private final Provider<RedirectPresenter> presenterProvider;

  private final Provider<RedirectPresenterContract.View> viewProvider;

  private final Provider<PresenterBindingFactory> activityProvider;

  public RedirectPresenterProvidesFactory(
      RedirectModule module,
      Provider<RedirectPresenter> presenterProvider,
      Provider<RedirectPresenterContract.View> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RedirectListener get() {
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), activityProvider.get());
  }

  public static RedirectPresenterProvidesFactory create(RedirectModule module,
      Provider<RedirectPresenter> presenterProvider,
      Provider<RedirectPresenterContract.View> viewProvider,
      Provider<PresenterBindingFactory> activityProvider) {
    return new RedirectPresenterProvidesFactory(module, presenterProvider, viewProvider, activityProvider);
  }

  // Passes the presenter to the module, then provides the presenter itself.
  public static RedirectListener providePresenter(RedirectModule instance,
      RedirectPresenter presenter, RedirectPresenterContract.View view,
      PresenterBindingFactory binding) {
    // The binding runs before the null check, so a null presenter reaches the module first.
    // Anything bindPresenter returns is dropped.
    instance.bindPresenter(presenter, view, binding);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // ClassCastException is thrown here if the presenter does not implement RedirectListener.
    return (RedirectListener) presenter;
  }
}
