/*
 * Provides the AccountDetailsAccountActions binding by returning an AccountDetailsPresenter. get()
 * takes a presenter, a BonusDetailsHeaderFragment and a PresenterBindingFactory from three
 * providers. It gives all three to the module's screen method, then returns the presenter alone.
 * The fragment and binding factory reach only the module call and play no part in the returned
 * value.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accountDetails.AccountDetailsAccountActions;
import com.obdavex.presenters.accountDetails.presenter.AccountDetailsPresenter;
import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsViewFactory implements Factory<AccountDetailsAccountActions> {
  private final BonusDetailsModule.AccountDetailsBindings module;

  private final Provider<AccountDetailsPresenter> presenterProvider;

  private final Provider<BonusDetailsHeaderFragment> viewProvider;

  private final Provider<PresenterBindingFactory> baseViewProvider;

  public AccountDetailsViewFactory(BonusDetailsModule.AccountDetailsBindings module, Provider<AccountDetailsPresenter> presenterProvider, Provider<BonusDetailsHeaderFragment> viewProvider, Provider<PresenterBindingFactory> baseViewProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.baseViewProvider = baseViewProvider;
  }

  public static AccountDetailsViewFactory create(BonusDetailsModule.AccountDetailsBindings module, Provider<AccountDetailsPresenter> presenterProvider, Provider<BonusDetailsHeaderFragment> viewProvider, Provider<PresenterBindingFactory> baseViewProvider) {  
    return new AccountDetailsViewFactory(module, presenterProvider, viewProvider, baseViewProvider);
  }

  public static AccountDetailsAccountActions screen(BonusDetailsModule.AccountDetailsBindings module, AccountDetailsPresenter presenter, BonusDetailsHeaderFragment fragment, PresenterBindingFactory bindingFactory) {
    // The module's result is not used; the presenter itself is checked and returned.
    module.screen(presenter, fragment, bindingFactory);
    // Only the presenter is checked here. A null presenter throws NullPointerException with this
    // message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public AccountDetailsAccountActions get() {  
    // All three providers are queried before the module runs, in the order presenter, fragment,
    // binding factory, so each get() obtains one value from each.
    return screen(module, presenterProvider.get(), viewProvider.get(), baseViewProvider.get());
  }
}
