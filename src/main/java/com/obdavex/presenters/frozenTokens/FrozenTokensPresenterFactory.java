/*
 * Dagger factory that exposes a FrozenTokensInfoPresenter under the FrozenTokensInfoActions
 * binding. On each get it resolves the presenter, the FrozenTokensInfoFragment and a
 * PresenterBindingFactory from their providers. provideContract then passes all three to the
 * module's bindPresenter. Any result of bindPresenter is not used; the same presenter object is
 * returned after a null check, typed as FrozenTokensInfoActions.
 */
package com.obdavex.presenters.frozenTokens;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.frozenTokens.presenter.FrozenTokensInfoPresenter;
import com.obdavex.presenters.frozenTokens.view.FrozenTokensInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrozenTokensPresenterFactory implements Factory<FrozenTokensInfoActions> {
  private final FrozenTokensInfoModule module;

  private final Provider<FrozenTokensInfoPresenter> presenterProvider;

  private final Provider<FrozenTokensInfoFragment> viewProvider;

  private final Provider<PresenterBindingFactory> baseViewProvider;

  public FrozenTokensPresenterFactory(FrozenTokensInfoModule module,
      Provider<FrozenTokensInfoPresenter> presenterProvider,
      Provider<FrozenTokensInfoFragment> viewProvider,
      Provider<PresenterBindingFactory> baseViewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.baseViewProvider = baseViewProvider;
  }

  @Override
  public FrozenTokensInfoActions get() {
    // The three providers are called in argument order each time get runs: the presenter first,
    // then the fragment, then the binding factory.
    return provideContract(module, presenterProvider.get(), viewProvider.get(), baseViewProvider.get());
  }

  public static FrozenTokensPresenterFactory create(FrozenTokensInfoModule module,
      Provider<FrozenTokensInfoPresenter> presenterProvider,
      Provider<FrozenTokensInfoFragment> viewProvider,
      Provider<PresenterBindingFactory> baseViewProvider) {
    return new FrozenTokensPresenterFactory(module, presenterProvider, viewProvider, baseViewProvider);
  }

  public static FrozenTokensInfoActions provideContract(FrozenTokensInfoModule instance,
      FrozenTokensInfoPresenter presenter, FrozenTokensInfoFragment flow,
      PresenterBindingFactory baseViewFactory) {
    // This runs before the null check, so bindPresenter is still invoked even if the presenter
    // provider returned null.
    instance.bindPresenter(presenter, flow, baseViewFactory);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }
}
