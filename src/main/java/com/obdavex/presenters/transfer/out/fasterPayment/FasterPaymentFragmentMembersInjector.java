/*
 * Fills the fragment's args, phoneNumberUtil and presenter fields from three providers. It does
 * this either all at once through injectMembers or one field at a time through the static inject
 * methods. Each field is assigned directly, so the fragment must expose them as non-private
 * fields.
 */
package com.obdavex.presenters.transfer.out.fasterPayment;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FasterPaymentFragmentMembersInjector implements MembersInjector<BankTransferOutFasterPaymentFragment> {
  private final Provider<FasterPaymentArgs> viewModelProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<FasterPaymentPresenter> presenterProvider;

  public FasterPaymentFragmentMembersInjector(Provider<FasterPaymentArgs> viewModelProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<FasterPaymentPresenter> presenterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BankTransferOutFasterPaymentFragment instance) {
    // Asks each provider for a value in the order args, phoneNumberUtil, presenter, and assigns it
    // straight away; every call of injectMembers asks the providers again and overwrites what was
    // set before.
    injectViewModel(instance, viewModelProvider.get());
    injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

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
