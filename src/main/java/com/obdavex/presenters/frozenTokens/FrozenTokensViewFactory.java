/*
 * Dagger factory that supplies the FrozenTokensInfoFragment under the BaseFragment type. get takes
 * the fragment from its provider and passes it to provideFlow. That method calls the module's
 * provideFragment, does not use any result, and returns the same fragment after a non-null check.
 */
package com.obdavex.presenters.frozenTokens;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.frozenTokens.view.FrozenTokensInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FrozenTokensViewFactory implements Factory<BaseFragment> {
  private final FrozenTokensInfoModule module;

  private final Provider<FrozenTokensInfoFragment> viewProvider;

  public FrozenTokensViewFactory(FrozenTokensInfoModule module,
      Provider<FrozenTokensInfoFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFlow(module, viewProvider.get());
  }

  public static FrozenTokensViewFactory create(FrozenTokensInfoModule module,
      Provider<FrozenTokensInfoFragment> viewProvider) {
    return new FrozenTokensViewFactory(module, viewProvider);
  }

  public static BaseFragment provideFlow(FrozenTokensInfoModule instance,
      FrozenTokensInfoFragment flow) {
    // Because get reaches this on every call, the module's provideFragment runs once per request.
    instance.provideFragment(flow);
    return Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
  }
}
