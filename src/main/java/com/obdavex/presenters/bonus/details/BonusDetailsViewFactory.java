/*
 * Makes the BonusDetailsHeaderFragment available as BaseFragment. get() obtains the fragment from
 * its provider and passes it to the static view method. That method calls the bindings module and
 * then returns the same fragment.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsViewFactory implements Factory<BaseFragment> {
  private final BonusDetailsModule.AccountDetailsBindings module;

  private final Provider<BonusDetailsHeaderFragment> viewProvider;

  public BonusDetailsViewFactory(BonusDetailsModule.AccountDetailsBindings module, Provider<BonusDetailsHeaderFragment> viewProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static BonusDetailsViewFactory create(BonusDetailsModule.AccountDetailsBindings module, Provider<BonusDetailsHeaderFragment> viewProvider) {  
    return new BonusDetailsViewFactory(module, viewProvider);
  }

  public static BaseFragment view(BonusDetailsModule.AccountDetailsBindings module, BonusDetailsHeaderFragment fragment) {
    // The module's result is not used; the argument itself is checked and returned.
    module.view(fragment);
    // A null fragment ends the call with NullPointerException carrying this message.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  @Override
  public BaseFragment get() {  
    // Together with BonusDetailsBaseViewFactory, this lets one fragment type be bound both as
    // BaseView and as BaseFragment.
    return view(module, viewProvider.get());
  }
}
