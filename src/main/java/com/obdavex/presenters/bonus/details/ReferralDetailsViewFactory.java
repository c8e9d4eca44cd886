/*
 * Makes a ReferralDetailsFragment available as BaseFragment. get() takes the fragment from its
 * provider and routes it through the static provideView. That method calls the module's
 * provideBaseFragment and returns the same fragment.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.bonus.details.view.ReferralDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDetailsViewFactory implements Factory<BaseFragment> {
  private final ReferralDetailsModule module;

  private final Provider<ReferralDetailsFragment> viewProvider;

  public ReferralDetailsViewFactory(ReferralDetailsModule module, Provider<ReferralDetailsFragment> viewProvider) {  
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ReferralDetailsViewFactory create(ReferralDetailsModule module, Provider<ReferralDetailsFragment> viewProvider) {  
    return new ReferralDetailsViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(ReferralDetailsModule module, ReferralDetailsFragment fragment) {
    // The module's result is not used; the argument itself is checked and returned.
    module.provideBaseFragment(fragment);
    // A null fragment throws NullPointerException with this message instead of being bound.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  @Override
  public BaseFragment get() {  
    // Each call asks the provider again, so sharing follows the provider's binding.
    return provideView(module, viewProvider.get());
  }
}
