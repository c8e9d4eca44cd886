/*
 * Supplies the PhoneVerificationPresenterContract for the enter-code screen by returning a
 * PhoneVerificationPresenter. get() reads the presenter, the PhoneVerificationEnterCodeFragment
 * and the PresenterBindingFactory from their providers, in that order, and hands them with the
 * module to provide(). provide() passes all three to the module's providePresenter, checks that
 * the presenter is not null and returns that same presenter through the contract interface.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.phoneVerification.presenter.PhoneVerificationPresenter;
import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationPresenterBindingFactory
    implements Factory<PhoneVerificationPresenterContract> {
  private final PhoneVerificationFragmentModule module;

  private final Provider<PhoneVerificationPresenter> presenterProvider;

  private final Provider<PhoneVerificationEnterCodeFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public PhoneVerificationPresenterBindingFactory(
      PhoneVerificationFragmentModule module,
      Provider<PhoneVerificationPresenter> presenterProvider,
      Provider<PhoneVerificationEnterCodeFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static PhoneVerificationPresenterBindingFactory create(
      PhoneVerificationFragmentModule module,
      Provider<PhoneVerificationPresenter> presenterProvider,
      Provider<PhoneVerificationEnterCodeFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new PhoneVerificationPresenterBindingFactory(
        module, presenterProvider, fragmentProvider, bindingFactoryProvider);
  }

  public static PhoneVerificationPresenterContract provide(
      PhoneVerificationFragmentModule module,
      PhoneVerificationPresenter presenter,
      PhoneVerificationEnterCodeFragment fragment,
      PresenterBindingFactory bindingFactory) {
    // The module receives the fragment and binding factory together with the presenter, but only
    // the presenter is returned. It reaches the module before the null check runs.
    module.providePresenter(presenter, fragment, bindingFactory);
    Preconditions.checkNotNull(
        presenter,
        "Cannot return null from a non-@Nullable @Provides method");
    return (PhoneVerificationPresenterContract) presenter;
  }

  @Override
  public PhoneVerificationPresenterContract get() {
    // Arguments are evaluated left to right, so the providers are queried in the order presenter,
    // fragment, binding factory. A provider that throws stops the later ones from being asked.
    return provide(module,
        presenterProvider.get(),
        fragmentProvider.get(),
        bindingFactoryProvider.get());
  }
}
