package com.obdavex.presenters.transfer.out.swift;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.obdavex.presenters.transfer.out.validateIban.ValidateIbanPresenter;

import dagger.MembersInjector;

/**
 * Each method assigns one fragment field directly, so those fields must stay non-private and
 * reachable from this package.
 */
public final class BankTransferOutSwiftFragmentInjector implements MembersInjector<BankTransferOutSwiftFragment> {
  public static void injectIbanValidator(BankTransferOutSwiftFragment instance, BankTransferOutSwiftArgs ibanValidator) {
    // The field is named args, while the parameter is named ibanValidator; it receives the
    // BankTransferOutSwiftArgs.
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
