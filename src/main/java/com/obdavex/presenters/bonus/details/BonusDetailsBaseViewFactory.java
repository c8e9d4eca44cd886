/*
 * Exposes the BonusDetailsHeaderFragment as the BaseView binding. get() asks its provider for the
 * fragment and routes it through the static baseView method. That method calls the bindings module
 * and returns the same fragment.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.core.presentation.presenter.BaseView;
import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsBaseViewFactory implements Factory<BaseView> {
  private final BonusDetailsModule.AccountDetailsBindings module;

  private final Provider<BonusDetailsHeaderFragment> viewProvider;

  public BonusDetailsBaseViewFactory(BonusDetailsModule.AccountDetailsBindings module, Provider<BonusDetailsHeaderFragment> viewProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static BonusDetailsBaseViewFactory create(BonusDetailsModule.AccountDetailsBindings module, Provider<BonusDetailsHeaderFragment> viewProvider) {  
    return new BonusDetailsBaseViewFactory(module, viewProvider);
  }

  public static BaseView baseView(BonusDetailsModule.AccountDetailsBindings module, BonusDetailsHeaderFragment fragment) {
    // The module's result is not used; the argument itself is checked and returned.
    module.baseView(fragment);
    // A null fragment throws NullPointerException with this message, so BaseView is never bound to
    // null.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  @Override
  public BaseView get() {  
    // Each get() asks the provider again, so whether a fragment is shared follows the provider's
    // binding.
    return baseView(module, viewProvider.get());
  }
}
