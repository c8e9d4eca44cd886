/*
 * Constructs a new TwoFactorDisablePresenterImpl on each get call from a TwoFactorDeactivation, a
 * TwoFactorCodeSubPresenter and a TwoFactorDisableRouter, in that positional order; the
 * sub-presenter is the type ValidatedPresenterFactory builds and the router is the binding
 * DisablePresenterModuleFactory supplies.
 */
package com.obdavex.presenters.twoFactor.disable.presenter;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodeSubPresenter;
import com.obdavex.presenters.twoFactor.disable.TwoFactorDisableRouter;
import com.obdavex.twofactor.TwoFactorDeactivation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableViewModelFactory implements Factory<TwoFactorDisablePresenterImpl> {
  private final Provider<TwoFactorDeactivation> source;

  /**
   * Supplies the shared code-entry sub-presenter, passed second.
   */
  private final Provider<TwoFactorCodeSubPresenter> state;

  /**
   * Supplies the disable-flow router, passed last.
   */
  private final Provider<TwoFactorDisableRouter> parent;

  public DisableViewModelFactory(Provider<TwoFactorDeactivation> source,
      Provider<TwoFactorCodeSubPresenter> state, Provider<TwoFactorDisableRouter> parent) {
    this.source = source;
    this.state = state;
    this.parent = parent;
  }

  public static DisableViewModelFactory create(Provider<TwoFactorDeactivation> source,
      Provider<TwoFactorCodeSubPresenter> state, Provider<TwoFactorDisableRouter> parent) {
    return new DisableViewModelFactory(source, state, parent);
  }

  @Override
  public TwoFactorDisablePresenterImpl get() {
    return new TwoFactorDisablePresenterImpl(source.get(), state.get(), parent.get());
  }
}
