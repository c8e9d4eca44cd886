/*
 * Supplies the PhoneVerificationPresenterContract for the phone-entry screen, backed by a
 * PhoneVerificationPresenter. get() fetches the presenter, the EnterPhoneFragment and the
 * PresenterBindingFactory from their providers and passes them with the module to provide().
 * provide() gives all three to providePresenter, throws NullPointerException if the presenter is
 * null and returns that presenter through the contract type. This mirrors
 * PhoneVerificationPresenterBindingFactory, which does the same for the enter-code fragment using
 * a different module.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationPresenter;
import com.obdavex.presenters.phoneVerification.view.EnterPhoneFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationViewPresenterFactory implements Factory<PhoneVerificationPresenterContract> {
  private final PhoneVerificationViewModule module;

  private final Provider<PhoneVerificationPresenter> presenterProvider;

  private final Provider<EnterPhoneFragment> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public PhoneVerificationViewPresenterFactory(
      PhoneVerificationViewModule module,
      Provider<PhoneVerificationPresenter> presenterProvider,
      Provider<EnterPhoneFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static PhoneVerificationViewPresenterFactory create(
      PhoneVerificationViewModule module,
      Provider<PhoneVerificationPresenter> presenterProvider,
      Provider<EnterPhoneFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new PhoneVerificationViewPresenterFactory(
        module, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  public static PhoneVerificationPresenterContract provide(
      PhoneVerificationViewModule module,
      PhoneVerificationPresenter presenter,
      EnterPhoneFragment view,
      PresenterBindingFactory bindingFactory) {
    // Only the presenter is null-checked and returned. The view and the binding factory go to the
    // module alone.
    module.providePresenter(presenter, view, bindingFactory);
    Preconditions.checkNotNull(presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return (PhoneVerificationPresenterContract) presenter;
  }

  @Override
  public PhoneVerificationPresenterContract get() {
    // Providers are queried left to right: presenter, view, then binding factory.
    return provide(module,
        presenterProvider.get(),
        viewProvider.get(),
        bindingFactoryProvider.get());
  }
}
