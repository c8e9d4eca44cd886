/*
 * Supplies a PhoneVerificationEnterCodeFragment as a BaseFragment. get() takes a fragment from the
 * provider and passes it, with the module, to provide(). provide() shows the fragment to the
 * module, rejects null and returns the same object upcast.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationFragmentFactory
    implements Factory<BaseFragment> {
  private final PhoneVerificationFragmentModule module;

  private final Provider<PhoneVerificationEnterCodeFragment> fragmentProvider;

  public PhoneVerificationFragmentFactory(
      PhoneVerificationFragmentModule module,
      Provider<PhoneVerificationEnterCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static PhoneVerificationFragmentFactory create(
      PhoneVerificationFragmentModule module,
      Provider<PhoneVerificationEnterCodeFragment> fragmentProvider) {
    return new PhoneVerificationFragmentFactory(module, fragmentProvider);
  }

  public static BaseFragment provide(
      PhoneVerificationFragmentModule module, PhoneVerificationEnterCodeFragment fragment) {
    // The module method runs before the null check, so a null fragment reaches the module before
    // the NullPointerException is thrown.
    module.provideFragmentView(fragment);
    Preconditions.checkNotNull(fragment,
        "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }

  @Override
  public BaseFragment get() {
    // The provider is consulted on every get() call and nothing is cached here.
    return provide(module, fragmentProvider.get());
  }
}
