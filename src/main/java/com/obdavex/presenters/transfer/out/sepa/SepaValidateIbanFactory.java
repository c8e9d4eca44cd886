/*
 * Supplies the ValidateIbanPresenter for the SEPA screen. get pulls an implementation, the
 * fragment and a PresenterBindingFactory from their providers, in that order. It hands them to
 * provideIbanValidator, which lets the module's bindValidatePresenter act on all three and then
 * returns the implementation itself, typed as the interface.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaValidateIbanFactory implements Factory<ValidateIbanPresenter> {
  private final BankTransferOutSepaModule module;

  private final Provider<ValidateIbanPresenterImpl> ibanValidatorImpl;

  private final Provider<BankTransferOutSepaFragment> fragment;

  private final Provider<PresenterBindingFactory> scope;

  public SepaValidateIbanFactory(BankTransferOutSepaModule module,
      Provider<ValidateIbanPresenterImpl> ibanValidatorImpl,
      Provider<BankTransferOutSepaFragment> fragment,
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

  public static SepaValidateIbanFactory create(BankTransferOutSepaModule module,
      Provider<ValidateIbanPresenterImpl> ibanValidatorImpl,
      Provider<BankTransferOutSepaFragment> fragment,
      Provider<PresenterBindingFactory> scope) {
    return new SepaValidateIbanFactory(module, ibanValidatorImpl, fragment, scope);
  }

  public static ValidateIbanPresenter provideIbanValidator(BankTransferOutSepaModule instance,
      ValidateIbanPresenterImpl ibanValidatorImpl, BankTransferOutSepaFragment fragment,
      PresenterBindingFactory scope) {
    // Only the side effects of bindValidatePresenter count here; the object returned is the
    // ibanValidatorImpl argument, whatever the module call returns. Because this call comes first,
    // a null implementation is passed to the module before the null check throws.
    instance.bindValidatePresenter(ibanValidatorImpl, fragment, scope);
    // The given instance is checked and returned itself.
    Preconditions.checkNotNull(ibanValidatorImpl, "Cannot return null from a non-@Nullable @Provides method");
    return (ValidateIbanPresenter) ibanValidatorImpl;
  }
}
