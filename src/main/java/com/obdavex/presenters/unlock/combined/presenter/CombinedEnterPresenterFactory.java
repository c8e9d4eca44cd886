/*
 * Creates the CombinedEnterPresenter from four inputs: the lock status source, the
 * CombinedEnterRouter, the UnlockArgs and the chosen SuccessBehavior. Each get() reads every
 * provider once, in the constructor's argument order, and builds a new presenter. The router,
 * UnlockArgs and SuccessBehavior types are the ones that CombinedAdapterProvidesFactory,
 * CombinedLifecycleProvidesFactory and CombinedPresenterProvidesFactory supply.
 */
package com.obdavex.presenters.unlock.combined.presenter;

import com.obdavex.unlock.LockStatusProvider;
import com.obdavex.presenters.unlock.UnlockArgs;
import com.obdavex.presenters.unlock.combined.CombinedEnterRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombinedEnterPresenterFactory implements Factory<CombinedEnterPresenter> {
  private final Provider<LockStatusProvider> lockStatusProvider;

  private final Provider<CombinedEnterRouter> routerProvider;

  private final Provider<UnlockArgs> unlockArgsProvider;

  private final Provider<SuccessBehavior> successBehaviorProvider;

  public CombinedEnterPresenterFactory(Provider<LockStatusProvider> lockStatusProvider,
      Provider<CombinedEnterRouter> routerProvider, Provider<UnlockArgs> unlockArgsProvider,
      Provider<SuccessBehavior> successBehaviorProvider) {
    this.lockStatusProvider = lockStatusProvider;
    this.routerProvider = routerProvider;
    this.unlockArgsProvider = unlockArgsProvider;
    this.successBehaviorProvider = successBehaviorProvider;
  }

  @Override
  public CombinedEnterPresenter get() {
    // The providers are read in this order: lockStatusProvider, routerProvider,
    // unlockArgsProvider, successBehaviorProvider. One that throws stops construction before the
    // later ones are asked.
    return new CombinedEnterPresenter(lockStatusProvider.get(), routerProvider.get(), unlockArgsProvider.get(), successBehaviorProvider.get());
  }

  public static CombinedEnterPresenterFactory create(Provider<LockStatusProvider> lockStatusProvider,
      Provider<CombinedEnterRouter> routerProvider, Provider<UnlockArgs> unlockArgsProvider,
      Provider<SuccessBehavior> successBehaviorProvider) {
    return new CombinedEnterPresenterFactory(lockStatusProvider, routerProvider, unlockArgsProvider, successBehaviorProvider);
  }
}
