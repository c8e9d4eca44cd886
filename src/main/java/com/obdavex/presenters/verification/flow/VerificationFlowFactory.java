/*
 * Builds a new VerificationStatusReducer on each get() call from a SourceOfFundsWarnings and a
 * ProofOfAddressWarnings, read from their providers in that order. No instance is kept here, so
 * reuse depends on the providers' scoping.
 */
package com.obdavex.presenters.verification.flow;

import com.obdavex.account.factory.ProofOfAddressWarnings;
import com.obdavex.account.factory.SourceOfFundsWarnings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationFlowFactory implements Factory<VerificationStatusReducer> {
  private final Provider<SourceOfFundsWarnings> serviceProvider;

  private final Provider<ProofOfAddressWarnings> settingsProvider;

  public VerificationFlowFactory(Provider<SourceOfFundsWarnings> serviceProvider,
      Provider<ProofOfAddressWarnings> settingsProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static VerificationFlowFactory create(Provider<SourceOfFundsWarnings> serviceProvider,
      Provider<ProofOfAddressWarnings> settingsProvider) {
    return new VerificationFlowFactory(serviceProvider, settingsProvider);
  }

  @Override
  public VerificationStatusReducer get() {
    // Both providers are read on every call, source-of-funds warnings first and proof-of-address
    // warnings second.
    return new VerificationStatusReducer(serviceProvider.get(), settingsProvider.get());
  }
}
