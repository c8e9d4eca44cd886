/*
 * Supplies an EnterPhoneFragment typed as BaseFragment. get() pulls the fragment from its
 * provider. provide() hands it to the module's provideView, throws NullPointerException if it is
 * null and returns it upcast.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.phoneVerification.view.EnterPhoneFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationViewFactory implements Factory<BaseFragment> {
  private final PhoneVerificationViewModule module;

  private final Provider<EnterPhoneFragment> viewProvider;

  public PhoneVerificationViewFactory(
      PhoneVerificationViewModule module, Provider<EnterPhoneFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static PhoneVerificationViewFactory create(
      PhoneVerificationViewModule module, Provider<EnterPhoneFragment> viewProvider) {
    return new PhoneVerificationViewFactory(module, viewProvider);
  }

  public static BaseFragment provide(
      PhoneVerificationViewModule module, EnterPhoneFragment view) {
    // provideView is called before the null check, so the module sees a null view before the
    // exception is thrown.
    module.provideView(view);
    Preconditions.checkNotNull(view,
        "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    // The provider is asked on every call.
    return provide(module, viewProvider.get());
  }
}
