/*
 * Builds a PickCDDParamPresenter on demand from two providers, one for PickCDDParamArgs and one
 * for PickCDDParamRouter. Each get call asks both providers again, so whether presenters share the
 * args and router depends on how those providers behave.
 */
package com.obdavex.presenters.verification.cdd.pick.presenter;

import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgs;
import com.obdavex.presenters.verification.cdd.pick.PickCDDParamRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickCDDParamPresenterFactory implements Factory<PickCDDParamPresenter> {
  private final Provider<PickCDDParamArgs> interactor;

  private final Provider<PickCDDParamRouter> dependencies;

  public PickCDDParamPresenterFactory(
      Provider<PickCDDParamArgs> interactor,
      Provider<PickCDDParamRouter> dependencies) {
    this.interactor = interactor;
    this.dependencies = dependencies;
  }

  public static PickCDDParamPresenterFactory create(Provider<PickCDDParamArgs> interactor,
      Provider<PickCDDParamRouter> dependencies) {
    return new PickCDDParamPresenterFactory(interactor, dependencies);
  }

  @Override
  public PickCDDParamPresenter get() {
    // The providers are called in constructor order: the args first, then the router.
    return new PickCDDParamPresenter(interactor.get(), dependencies.get());
  }
}
