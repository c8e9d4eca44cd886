/*
 * Builds a new ProofOfAddressUploadGateway on every get from three inputs: the
 * AddressDocumentTypeArgs for the screen, a DocumentUploadUseCase and a
 * ProofOfAddressUploadListener. The static create method only wraps the constructor, and the
 * factory keeps no instance between calls.
 */
package com.obdavex.presenters.verification.poa.upload;

import com.obdavex.account.factory.DocumentUploadUseCase;
import com.obdavex.presenters.verification.documenttype.AddressDocumentTypeArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoaUploadPresenterFactory implements Factory<ProofOfAddressUploadGateway> {
  private final Provider<AddressDocumentTypeArgs> verificationProvider;

  private final Provider<DocumentUploadUseCase> dataSourceProvider;

  private final Provider<ProofOfAddressUploadListener> settingsProvider;

  public PoaUploadPresenterFactory(Provider<AddressDocumentTypeArgs> verificationProvider,
      Provider<DocumentUploadUseCase> dataSourceProvider,
      Provider<ProofOfAddressUploadListener> settingsProvider) {
    this.verificationProvider = verificationProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PoaUploadPresenterFactory create(
      Provider<AddressDocumentTypeArgs> verificationProvider,
      Provider<DocumentUploadUseCase> dataSourceProvider,
      Provider<ProofOfAddressUploadListener> settingsProvider) {
    return new PoaUploadPresenterFactory(verificationProvider, dataSourceProvider, settingsProvider);
  }

  @Override
  public ProofOfAddressUploadGateway get() {
    // Each call resolves all three providers in the order the constructor takes them, so a
    // provider that throws stops construction before the ones after it run.
    return new ProofOfAddressUploadGateway(verificationProvider.get(), dataSourceProvider.get(), settingsProvider.get());
  }
}
