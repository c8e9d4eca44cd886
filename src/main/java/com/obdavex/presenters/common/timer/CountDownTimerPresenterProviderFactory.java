/*
 * Supplies a CountDownTimerPresenter by taking a CountDownTimerPresenterImpl, binding it to a
 * BaseView and a PresenterBindingFactory through the held CountDownTimerBinder, and handing back
 * that same bound instance. get() pulls one value from each of the three providers per call and
 * passes them, with the binder, to the static provide method. That method can also be called
 * directly with objects already in hand.
 */
package com.obdavex.presenters.common.timer;

import com.obdavex.core.presentation.presenter.BaseView;
import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountDownTimerPresenterProviderFactory implements Factory<CountDownTimerPresenter> {
  /**
   * Held as an object rather than a provider, so every get() binds through this one binder.
   */
  private final CountDownTimerBinder binder;

  private final Provider<CountDownTimerPresenterImpl> presenterProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<PresenterBindingFactory> lifecycleProvider;

  public CountDownTimerPresenterProviderFactory(CountDownTimerBinder binder,
      Provider<CountDownTimerPresenterImpl> presenterProvider, Provider<BaseView> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    this.binder = binder;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CountDownTimerPresenterProviderFactory create(CountDownTimerBinder binder,
      Provider<CountDownTimerPresenterImpl> presenterProvider, Provider<BaseView> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    return new CountDownTimerPresenterProviderFactory(binder, presenterProvider, viewProvider, lifecycleProvider);
  }

  public static CountDownTimerPresenter provideCountDownTimerPresenter(CountDownTimerBinder binder,
      CountDownTimerPresenterImpl presenter, BaseView view, PresenterBindingFactory lifecycle) {
    binder.bind(presenter, view, lifecycle);
    // The check follows bind, so the binding call is made before a null presenter is rejected here
    // with a NullPointerException carrying this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CountDownTimerPresenter) presenter;
  }

  @Override
  public CountDownTimerPresenter get() {
    return provideCountDownTimerPresenter(binder, presenterProvider.get(), viewProvider.get(), lifecycleProvider.get());
  }
}
