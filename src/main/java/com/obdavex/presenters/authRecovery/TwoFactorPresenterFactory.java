/*
 * Provides TwoFactorCodePresenter for the two-factor code screen from TwoFactorRecoveryModule. get
 * resolves, in order, an EnterTwoFactorCodePresenter, the EnterTwoFactorCodeFragment and a
 * PresenterBindingFactory, then passes them to proxyProvideTwoFactorPresenter. It follows the same
 * pattern as RecoveryPresenterFactory and AuthRecoveryScreenFactory: the module receives
 * presenter, fragment and binding factory together, and the presenter alone is handed back.
 */
package com.obdavex.presenters.authRecovery;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.authRecovery.state.EnterTwoFactorCodePresenter;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeFragment;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorPresenterFactory implements Factory<TwoFactorCodePresenter> {
  private final TwoFactorRecoveryModule moduleProvider;

  private final Provider<EnterTwoFactorCodePresenter> stateProvider;

  private final Provider<EnterTwoFactorCodeFragment> viewProvider;

  private final Provider<PresenterBindingFactory> presenterProvider;

  public TwoFactorPresenterFactory(TwoFactorRecoveryModule moduleProvider,
      Provider<EnterTwoFactorCodePresenter> stateProvider,
      Provider<EnterTwoFactorCodeFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.stateProvider = stateProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static TwoFactorPresenterFactory create(TwoFactorRecoveryModule moduleProvider,
      Provider<EnterTwoFactorCodePresenter> stateProvider,
      Provider<EnterTwoFactorCodeFragment> viewProvider,
      Provider<PresenterBindingFactory> presenterProvider) {
    return new TwoFactorPresenterFactory(moduleProvider, stateProvider, viewProvider, presenterProvider);
  }

  public static TwoFactorCodePresenter proxyProvideTwoFactorPresenter(
      TwoFactorRecoveryModule instance, EnterTwoFactorCodePresenter state,
      EnterTwoFactorCodeFragment presenter, PresenterBindingFactory presenterFactory) {
    // The module's return value is not used. Inside this helper, the parameter named state holds
    // the presenter and the one named presenter holds the fragment.
    instance.provideTwoFactorPresenter(state, presenter, presenterFactory);
    // Only the presenter is checked for null before the cast to TwoFactorCodePresenter. A null
    // fragment or binding factory is not caught here.
    Preconditions.checkNotNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorCodePresenter) state;
  }

  @Override
  public TwoFactorCodePresenter get() {
    return proxyProvideTwoFactorPresenter(moduleProvider, stateProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
