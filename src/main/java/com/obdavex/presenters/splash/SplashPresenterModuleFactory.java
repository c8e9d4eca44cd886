/*
 * Each get call fetches the current BaseActivity from its provider and hands it to
 * SplashPresenterModule.createPresenter, returning whatever that method gives back.
 */
package com.obdavex.presenters.splash;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.splash.presenter.ShortcutArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Yields ShortcutArgs from SplashPresenterModule.createPresenter for the current BaseActivity.
 */
public final class SplashPresenterModuleFactory implements Factory<ShortcutArgs> {
  private final SplashPresenterModule module;

  /**
   * Read anew on every get, so the args come from whichever activity the provider supplies at that
   * moment.
   */
  private final Provider<BaseActivity> activityProvider;

  public SplashPresenterModuleFactory(
      SplashPresenterModule module, Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShortcutArgs get() {
    return proxyCreatePresenter(module, activityProvider.get());
  }

  public static SplashPresenterModuleFactory create(
      SplashPresenterModule module, Provider<BaseActivity> activityProvider) {
    return new SplashPresenterModuleFactory(module, activityProvider);
  }

  /**
   * Unlike the SplashModule helpers, this method makes no null check, so a null from
   * createPresenter reaches the caller unchanged.
   */
  public static ShortcutArgs proxyCreatePresenter(
      SplashPresenterModule instance, BaseActivity activity) {
    return instance.createPresenter(activity);
  }
}
