/*
 * Supplies the BaseFragment binding for the splash screen. get takes a SplashFragment from its
 * provider, passes it through SplashModule.provideScreenView and returns the same fragment typed
 * as BaseFragment.
 */
package com.obdavex.presenters.splash;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.splash.view.SplashFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewFactory implements Factory<BaseFragment> {
  private final SplashModule module;

  private final Provider<SplashFragment> fragmentProvider;

  public SplashViewFactory(SplashModule module, Provider<SplashFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideScreenView(module, fragmentProvider.get());
  }

  public static SplashViewFactory create(
      SplashModule module, Provider<SplashFragment> fragmentProvider) {
    return new SplashViewFactory(module, fragmentProvider);
  }

  /**
   * provideScreenView is called only for its effect and its result is ignored. The null check
   * applies to the fragment argument after the module has already received it.
   */
  public static BaseFragment proxyProvideScreenView(
      SplashModule instance, SplashFragment fragment) {
    // The instance passed to the module is returned itself.
    instance.provideScreenView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
