package com.obdavex.presenters.transfer.out.fasterPayment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.MembersInjector;

/**
 * Each static method assigns one fragment field directly, so those fields must stay non-private in
 * the fragment.
 */
public final class FasterPaymentFragmentMembersInjector implements MembersInjector<BankTransferOutFasterPaymentFragment> {
  /**
   * Writes the args field, not a field named viewModel.
   */
  public static void injectViewModel(BankTransferOutFasterPaymentFragment instance, FasterPaymentArgs viewModel) {
    instance.args = viewModel;
  }

  public static void injectPhoneNumberUtil(BankTransferOutFasterPaymentFragment instance,
      PhoneNumberUtil phoneNumberUtil) {
    instance.phoneNumberUtil = phoneNumberUtil;
  }

  public static void injectPresenter(BankTransferOutFasterPaymentFragment instance,
      FasterPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
