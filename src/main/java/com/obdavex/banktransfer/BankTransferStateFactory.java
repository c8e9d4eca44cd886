/*
 * Publishes a BankTransferLimitsAndFeeService as the BankTransferLimitsAndFeeSource type. get()
 * pulls the service from its provider and hands it to the static helper. The helper passes it to
 * the module's provide method and returns the same service object once it is confirmed non-null,
 * so consumers of the source type talk to that service directly.
 */
package com.obdavex.banktransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankTransferStateFactory implements Factory<BankTransferLimitsAndFeeSource> {
  private final BankTransferModule module;

  private final Provider<BankTransferLimitsAndFeeService> stateProvider;

  public BankTransferStateFactory(BankTransferModule module,
      Provider<BankTransferLimitsAndFeeService> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public BankTransferLimitsAndFeeSource get() {
    return proxyProvideLimitsAndFeeSource(module, stateProvider.get());
  }

  public static BankTransferStateFactory create(BankTransferModule module,
      Provider<BankTransferLimitsAndFeeService> stateProvider) {
    return new BankTransferStateFactory(module, stateProvider);
  }

  public static BankTransferLimitsAndFeeSource proxyProvideLimitsAndFeeSource(
      BankTransferModule instance, BankTransferLimitsAndFeeService limitsAndFeeService) {
    // The module's result is not used; the given instance is returned.
    instance.provideLimitsAndFeeSource(limitsAndFeeService);
    // A null service from the provider throws NullPointerException here, so lookups of limits and
    // fees fail while they are being injected.
    return Preconditions.checkNotNull(limitsAndFeeService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
