/*
 * Fills the four injected fields of a BankTransferOutSwiftFragment from providers handed to the
 * constructor. On each call, injectMembers draws one value per provider and passes it to a static
 * setter that assigns the fragment's field directly. The static setters also let a single field be
 * set without the others. Whether repeated injection shares objects depends on each provider's
 * scoping.
 */
package com.obdavex.presenters.transfer.out.swift;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankTransferOutSwiftFragmentInjector implements MembersInjector<BankTransferOutSwiftFragment> {
  private final Provider<BankTransferOutSwiftArgs> ibanValidatorProvider;
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
  private final Provider<BankTransferOutSwiftPresenter> interactorProvider;
  private final Provider<ValidateIbanPresenter> ibanPresenterProvider;

  public BankTransferOutSwiftFragmentInjector(Provider<BankTransferOutSwiftArgs> ibanValidatorProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<BankTransferOutSwiftPresenter> interactorProvider,
      Provider<ValidateIbanPresenter> ibanPresenterProvider) {
    this.ibanValidatorProvider = ibanValidatorProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.interactorProvider = interactorProvider;
    this.ibanPresenterProvider = ibanPresenterProvider;
  }

  @Override
  public void injectMembers(BankTransferOutSwiftFragment instance) {
    injectIbanValidator(instance, ibanValidatorProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectIbanPresenter(instance, ibanPresenterProvider.get());
  }

  public static void injectIbanValidator(BankTransferOutSwiftFragment instance, BankTransferOutSwiftArgs ibanValidator) {
    // The ibanValidator parameter, a BankTransferOutSwiftArgs, is stored in the fragment's args
    // field.
    instance.args = ibanValidator;
  }

  public static void injectPhoneNumberUtil(BankTransferOutSwiftFragment instance, PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

  public static void injectInteractor(BankTransferOutSwiftFragment instance, BankTransferOutSwiftPresenter interactor) {
    instance.presenter = interactor;
  }

  public static void injectIbanPresenter(BankTransferOutSwiftFragment instance, ValidateIbanPresenter ibanPresenter) {
    instance.ibanPresenter = ibanPresenter;
  }
}
