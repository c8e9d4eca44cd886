/*
 * Fills the two presenter fields of CryptoTransferActivity from Dagger providers. injectMembers
 * takes a value from each provider and hands it to a static setter, first the verification
 * presenter and then the cryptoback info presenter. The static setters can also be called directly
 * with ready-made values.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoPresenterContract;
import com.obdavex.presenters.verification.flow.FlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CryptoTransferActivity_MembersInjector implements MembersInjector<CryptoTransferActivity> {
  private final Provider<FlowPresenter> verificationPresenterProvider;

  private final Provider<CryptobackInfoPresenterContract> cryptobackInfoProvider;

  public CryptoTransferActivity_MembersInjector(
      Provider<FlowPresenter> verificationPresenterProvider,
      Provider<CryptobackInfoPresenterContract> cryptobackInfoProvider) {
    this.verificationPresenterProvider = verificationPresenterProvider;
    this.cryptobackInfoProvider = cryptobackInfoProvider;
  }

  @Override
  public void injectMembers(CryptoTransferActivity instance) {
    injectVerificationPresenter(instance, verificationPresenterProvider.get());
    injectCryptobackInfo(instance, cryptobackInfoProvider.get());
  }
  public static void injectVerificationPresenter(
      CryptoTransferActivity instance, FlowPresenter verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  /**
   * Stores the CryptobackInfoPresenterContract in the activity's flowPresenter field, so that
   * field's declared type has to accept this contract.
   */
  public static void injectCryptobackInfo(
      CryptoTransferActivity instance, CryptobackInfoPresenterContract cryptobackInfo) {
    instance.flowPresenter = cryptobackInfo;
  }
}
