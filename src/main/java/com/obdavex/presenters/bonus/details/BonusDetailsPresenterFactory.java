/*
 * Provides the BonusDetailsActions binding by returning a BonusDetailsPresenter. get() draws a
 * presenter, the BonusDetailsActivity and a PresenterBindingFactory from three providers. It calls
 * the module's presenter method with all of them, then returns only the presenter. The activity
 * and binding factory are used solely in that module call.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.bonus.details.presenter.BonusDetailsPresenter;
import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusDetailsPresenterFactory implements Factory<BonusDetailsActions> {
  private final BonusDetailsModule module;

  private final Provider<BonusDetailsPresenter> presenterProvider;

  private final Provider<BonusDetailsActivity> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public BonusDetailsPresenterFactory(BonusDetailsModule module, Provider<BonusDetailsPresenter> presenterProvider, Provider<BonusDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  public static BonusDetailsPresenterFactory create(BonusDetailsModule module, Provider<BonusDetailsPresenter> presenterProvider, Provider<BonusDetailsActivity> activityProvider, Provider<PresenterBindingFactory> viewProvider) {  
    return new BonusDetailsPresenterFactory(module, presenterProvider, activityProvider, viewProvider);
  }

  public static BonusDetailsActions presenter(BonusDetailsModule module, BonusDetailsPresenter presenter, BonusDetailsActivity activity, PresenterBindingFactory bindingFactory) {
    // The module's result is not used; the presenter itself is checked and returned.
    module.presenter(presenter, activity, bindingFactory);
    // A null presenter throws NullPointerException with this message. The activity and binding
    // factory are not checked here.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public BonusDetailsActions get() {  
    // Providers are called in the order presenter, activity, binding factory. An exception from
    // any of them aborts the call before the module is reached.
    return presenter(module, presenterProvider.get(), activityProvider.get(), viewProvider.get());
  }
}
