/*
 * Supplies the androidx Fragment binding for the verification flow. get() pulls a
 * VerificationFlowFragment from its provider, hands it to VerificationFlowModule.provideFragment
 * and returns that same fragment upcast to Fragment.
 */
package com.obdavex.presenters.verification.documenttype;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationFlowModuleProvideFragmentFactory implements Factory<Fragment> {
  private final VerificationFlowModule module;

  private final Provider<VerificationFlowFragment> fragmentProvider;

  public VerificationFlowModuleProvideFragmentFactory(VerificationFlowModule module,
      Provider<VerificationFlowFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, fragmentProvider.get());
  }

  public static VerificationFlowModuleProvideFragmentFactory create(VerificationFlowModule module,
      Provider<VerificationFlowFragment> fragmentProvider) {
    return new VerificationFlowModuleProvideFragmentFactory(module, fragmentProvider);
  }

  /**
   * Here fragmentProvider holds the VerificationFlowFragment instance rather than a Provider, so
   * that instance is what gets returned.
   */
  public static Fragment provideFragment(VerificationFlowModule instance,
      VerificationFlowFragment fragmentProvider) {
    // The module binds the fragment itself, so the given fragment is what gets provided.
    instance.provideFragment(fragmentProvider);
    // If the provider gave null, this throws a NullPointerException with this message instead of
    // binding null.
    Preconditions.checkNotNull(fragmentProvider, "Cannot return null from a non-@Nullable @Provides method");
    return (Fragment) fragmentProvider;
  }
}
