/*
 * Fills the four injected fields of a BankTransferOutSepaFragment from providers handed to the
 * constructor. On each call, injectMembers draws one value from each provider and passes it to a
 * static setter that writes the fragment's field directly. The static setters can also set a
 * single field without touching the others. Whether repeated injection shares objects depends on
 * how each provider is scoped.
 */
package com.obdavex.presenters.transfer.out.sepa;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankTransferOutSepaFragmentInjector implements MembersInjector<BankTransferOutSepaFragment> {
  private final Provider<BankTransferOutSepaArgs> ibanValidatorProvider;
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
  private final Provider<BankTransferOutSepaPresenter> interactorProvider;
  private final Provider<ValidateIbanPresenter> ibanPresenterProvider;

  public BankTransferOutSepaFragmentInjector(Provider<BankTransferOutSepaArgs> ibanValidatorProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<BankTransferOutSepaPresenter> interactorProvider,
      Provider<ValidateIbanPresenter> ibanPresenterProvider) {
    this.ibanValidatorProvider = ibanValidatorProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.interactorProvider = interactorProvider;
    this.ibanPresenterProvider = ibanPresenterProvider;
  }

  @Override
  public void injectMembers(BankTransferOutSepaFragment instance) {
    injectIbanValidator(instance, ibanValidatorProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectIbanPresenter(instance, ibanPresenterProvider.get());
  }

  public static void injectIbanValidator(BankTransferOutSepaFragment instance, BankTransferOutSepaArgs ibanValidator) {
    // The ibanValidator parameter, a BankTransferOutSepaArgs, is stored in the fragment's args
    // field.
    instance.args = ibanValidator;
  }

  public static void injectPhoneNumberUtil(BankTransferOutSepaFragment instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

  public static void injectInteractor(BankTransferOutSepaFragment instance, BankTransferOutSepaPresenter interactor) {
    instance.presenter = interactor;
  }

  public static void injectIbanPresenter(BankTransferOutSepaFragment instance, ValidateIbanPresenter ibanPresenter) {
    instance.ibanPresenter = ibanPresenter;
  }
}
