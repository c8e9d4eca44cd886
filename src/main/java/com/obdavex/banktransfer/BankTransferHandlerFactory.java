/*
 * Publishes a BankTransferIbanService as the CheckIbanSource type. get() pulls the service from
 * its provider and routes it through the static helper. The helper passes it to the module's
 * provide method and returns the same service object once it is confirmed non-null.
 */
package com.obdavex.banktransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankTransferHandlerFactory implements Factory<CheckIbanSource> {
  private final BankTransferModule module;

  private final Provider<BankTransferIbanService> sourceProvider;

  public BankTransferHandlerFactory(BankTransferModule module,
      Provider<BankTransferIbanService> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CheckIbanSource get() {
    return proxyProvideIbanSource(module, sourceProvider.get());
  }

  public static BankTransferHandlerFactory create(BankTransferModule module,
      Provider<BankTransferIbanService> sourceProvider) {
    return new BankTransferHandlerFactory(module, sourceProvider);
  }

  public static CheckIbanSource proxyProvideIbanSource(BankTransferModule instance,
      BankTransferIbanService ibanService) {
    // The module's result is not used; the given instance is returned.
    instance.provideIbanSource(ibanService);
    // When the provider yields null, this throws NullPointerException with the fixed message, so a
    // missing IBAN service fails when it is injected.
    return Preconditions.checkNotNull(ibanService, "Cannot return null from a non-@Nullable @Provides method");
  }
}
