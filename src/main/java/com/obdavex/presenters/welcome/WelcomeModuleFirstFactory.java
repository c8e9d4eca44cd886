/*
 * Supplies the BaseFragment binding from a WelcomeFragment through WelcomeFragmentModule. get()
 * fetches the fragment from its provider and hands it to the static provideFragment, which returns
 * that fragment upcast after the module call.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModuleFirstFactory implements Factory<BaseFragment> {
  private final WelcomeFragmentModule module;
  private final Provider<WelcomeFragment> fragmentProvider;

  public WelcomeModuleFirstFactory(WelcomeFragmentModule module,
      Provider<WelcomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static WelcomeModuleFirstFactory create(WelcomeFragmentModule module,
      Provider<WelcomeFragment> fragmentProvider) {
    return new WelcomeModuleFirstFactory(module, fragmentProvider);
  }

  public static BaseFragment provideFragment(WelcomeFragmentModule instance,
      WelcomeFragment fragment) {
    // The module call's result is unused; a null fragment reaches the module first and then fails
    // the check below with NullPointerException.
    instance.provideFragment(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
