/*
 * Provides the ReferralDetailsActions binding by returning a ReferralDetailsPresenter. get()
 * gathers a presenter, a ReferralDetailsFragment and a PresenterBindingFactory from three
 * providers and passes them to the static providePresenter. That method calls the module's
 * provideActions with all three, then returns the presenter alone. Only ReferralDetailsModule is
 * used, not the bonus details module.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.bonus.details.presenter.ReferralDetailsPresenter;
import com.obdavex.presenters.bonus.details.view.ReferralDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralDetailsPresenterFactory implements Factory<ReferralDetailsActions> {
  private final ReferralDetailsModule module;

  private final Provider<ReferralDetailsPresenter> presenterProvider;

  private final Provider<ReferralDetailsFragment> viewProvider;

  private final Provider<PresenterBindingFactory> baseViewProvider;

  public ReferralDetailsPresenterFactory(ReferralDetailsModule module, Provider<ReferralDetailsPresenter> presenterProvider, Provider<ReferralDetailsFragment> viewProvider, Provider<PresenterBindingFactory> baseViewProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.baseViewProvider = baseViewProvider;
  }

  public static ReferralDetailsPresenterFactory create(ReferralDetailsModule module, Provider<ReferralDetailsPresenter> presenterProvider, Provider<ReferralDetailsFragment> viewProvider, Provider<PresenterBindingFactory> baseViewProvider) {  
    return new ReferralDetailsPresenterFactory(module, presenterProvider, viewProvider, baseViewProvider);
  }

  public static ReferralDetailsActions providePresenter(ReferralDetailsModule module, ReferralDetailsPresenter presenter, ReferralDetailsFragment fragment, PresenterBindingFactory bindingFactory) {
    // The module's result is not used; the presenter itself is checked and returned.
    module.provideActions(presenter, fragment, bindingFactory);
    // Only the presenter is null-checked. A null presenter throws NullPointerException with this
    // message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public ReferralDetailsActions get() {  
    // Providers are called once each per get(), in the order presenter, fragment, binding factory.
    // A failure in any one stops the call before the module runs.
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), baseViewProvider.get());
  }
}
