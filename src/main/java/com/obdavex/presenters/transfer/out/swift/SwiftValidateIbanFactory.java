/*
 * Supplies the ValidateIbanPresenter for the Swift screen. get draws an implementation, the
 * fragment and a PresenterBindingFactory from their providers, in that order. It hands them to
 * provideIbanValidator, which runs the module's bindValidationPresenter on all three and then
 * returns the implementation it was given, typed as the interface.
 */
package com.obdavex.presenters.transfer.out.swift;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwiftValidateIbanFactory implements Factory<ValidateIbanPresenter> {
  private final BankTransferOutSwiftModule module;

  private final Provider<ValidateIbanPresenterImpl> ibanValidatorImpl;

  private final Provider<BankTransferOutSwiftFragment> fragment;

  private final Provider<PresenterBindingFactory> scope;

  public SwiftValidateIbanFactory(BankTransferOutSwiftModule module,
      Provider<ValidateIbanPresenterImpl> ibanValidatorImpl,
      Provider<BankTransferOutSwiftFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    this.module = module;
    this.ibanValidatorImpl = ibanValidatorImpl;
    this.fragment = fragment;
    this.scope = scope;
  }

  @Override
  public ValidateIbanPresenter get() {
    return provideIbanValidator(module, ibanValidatorImpl.get(), fragment.get(), scope.get());
  }

  public static SwiftValidateIbanFactory create(BankTransferOutSwiftModule module,
      Provider<ValidateIbanPresenterImpl> ibanValidatorImpl,
      Provider<BankTransferOutSwiftFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    return new SwiftValidateIbanFactory(module, ibanValidatorImpl, fragment, scope);
  }

  public static ValidateIbanPresenter provideIbanValidator(BankTransferOutSwiftModule instance,
      ValidateIbanPresenterImpl ibanValidatorImpl, BankTransferOutSwiftFragment fragment,
      PresenterBindingFactory scope) {
    // Only the side effects of the module call count; its return value is not used. Because it
    // runs before the null check, a null implementation reaches bindValidationPresenter first. If
    // that call does not throw, checkNotNull then throws a NullPointerException.
    instance.bindValidationPresenter(ibanValidatorImpl, fragment, scope);
    // The given instance is checked and returned itself.
    Preconditions.checkNotNull(ibanValidatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (ValidateIbanPresenter) ibanValidatorImpl;
  }
}
