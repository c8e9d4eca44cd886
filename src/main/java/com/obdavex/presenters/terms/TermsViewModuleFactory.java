/*
 * Supplies the TermsFragment as a BaseFragment: get() resolves the fragment, and the static method
 * passes it to the module's provideFragment, checks it for null and returns it cast to
 * BaseFragment.
 */
package com.obdavex.presenters.terms;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.terms.view.TermsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsViewModuleFactory implements Factory<BaseFragment> {
  private final TermsModule module;

  private final Provider<TermsFragment> fragmentProvider;

  public TermsViewModuleFactory(TermsModule module, Provider<TermsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideTermsView(module, fragmentProvider.get());
  }

  public static TermsViewModuleFactory create(TermsModule module,
      Provider<TermsFragment> fragmentProvider) {
    return new TermsViewModuleFactory(module, fragmentProvider);
  }

  /**
   * The null check runs after provideFragment, so a null fragment is first handed to the module
   * and then rejected with a NullPointerException.
   */
  public static BaseFragment proxyProvideTermsView(TermsModule instance,
      TermsFragment fragment) {
    instance.provideFragment(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
