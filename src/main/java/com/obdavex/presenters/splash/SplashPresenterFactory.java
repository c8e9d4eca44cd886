/*
 * Supplies the SplashPresenterContract binding for the splash screen. Each get call pulls a
 * SplashPresenter, a SplashFragment and a PresenterBindingFactory from their providers.
 * proxyBindPresenter then asks the held SplashModule to bind presenter, fragment and factory
 * together. The object returned is the presenter argument itself, cast to the contract type, so
 * callers receive the same instance the module just bound.
 */
package com.obdavex.presenters.splash;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.splash.presenter.SplashPresenter;
import com.obdavex.presenters.splash.view.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenterContract> {
  /**
   * One module instance is kept for the factory's lifetime and reused on every get.
   */
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<SplashFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public SplashPresenterFactory(
      SplashModule module,
      Provider<SplashPresenter> presenterProvider,
      Provider<SplashFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public SplashPresenterContract get() {
    return proxyBindPresenter(
        module, presenterProvider.get(), fragmentProvider.get(), bindingFactoryProvider.get());
  }

  public static SplashPresenterFactory create(
      SplashModule module,
      Provider<SplashPresenter> presenterProvider,
      Provider<SplashFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new SplashPresenterFactory(
        module, presenterProvider, fragmentProvider, bindingFactoryProvider);
  }

  /**
   * bindPresenter runs before the null check, so a null presenter is first passed to the module
   * and only then rejected with a NullPointerException. The module's own return value is not used.
   */
  public static SplashPresenterContract proxyBindPresenter(
      SplashModule instance,
      SplashPresenter presenter,
      SplashFragment splashFragment,
      PresenterBindingFactory bindingFactory) {
    // The instance passed to the module is returned itself.
    instance.bindPresenter(presenter, splashFragment, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (SplashPresenterContract) presenter;
  }
}
