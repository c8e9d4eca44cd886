/*
 * Fills three fields of CryptoTransferAddressFragment from Dagger providers. injectMembers fetches
 * a MoneyFormatter, then the address presenter contract, then a Clipboard, and stores each through
 * a static setter. The setters can also be called on their own with prepared values.
 */
package com.obdavex.presenters.cryptoTransfer.address.ui;

import com.obdavex.clipboard.Clipboard;
import com.obdavex.presenters.cryptoTransfer.address.CryptoTransferAddressPresenterContract;
import com.garnodor.wand.text.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<CryptoTransferAddressFragment> {
  /**
   * Supplies a MoneyFormatter, which is stored in the fragment's cryptoAddressFieldHelper field.
   */
  private final Provider<MoneyFormatter> cryptoAddressFieldHelperProvider;

  private final Provider<CryptoTransferAddressPresenterContract> presenterProvider;

  /**
   * Supplies a Clipboard, which is stored in the fragment's resourceProvider field.
   */
  private final Provider<Clipboard> resourceProvider;

  public AddressFragment_MembersInjector(
      Provider<MoneyFormatter> cryptoAddressFieldHelperProvider,
      Provider<CryptoTransferAddressPresenterContract> presenterProvider,
      Provider<Clipboard> resourceProvider) {
    this.cryptoAddressFieldHelperProvider = cryptoAddressFieldHelperProvider;
    this.presenterProvider = presenterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public void injectMembers(CryptoTransferAddressFragment instance) {
    injectCryptoAddressFieldHelper(instance, cryptoAddressFieldHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
  }
  public static void injectCryptoAddressFieldHelper(
      CryptoTransferAddressFragment instance, MoneyFormatter cryptoAddressFieldHelper) {
    instance.cryptoAddressFieldHelper = cryptoAddressFieldHelper;
  }

  public static void injectPresenter(
      CryptoTransferAddressFragment instance, CryptoTransferAddressPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectResourceProvider(
      CryptoTransferAddressFragment instance, Clipboard resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
