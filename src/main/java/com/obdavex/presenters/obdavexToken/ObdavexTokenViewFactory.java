/*
 * Supplies a BaseFragment binding backed by ObdavexTokenInfoFragment. get() takes the fragment
 * from its provider and delegates to the static provideFragment, which passes it to
 * ObdavexTokenInfoModule.provideFragment and returns the same fragment upcast to BaseFragment.
 */
package com.obdavex.presenters.obdavexToken;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdavexTokenViewFactory implements Factory<BaseFragment> {
  private final ObdavexTokenInfoModule module;
  private final Provider<ObdavexTokenInfoFragment> fragmentProvider;

  public ObdavexTokenViewFactory(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static ObdavexTokenViewFactory create(ObdavexTokenInfoModule module,
      Provider<ObdavexTokenInfoFragment> fragmentProvider) {
    return new ObdavexTokenViewFactory(module, fragmentProvider);
  }

  public static BaseFragment provideFragment(ObdavexTokenInfoModule instance,
      ObdavexTokenInfoFragment fragment) {
    // The module's return value is discarded; given fragment F, the method returns F itself after
    // a null check.
    instance.provideFragment(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
