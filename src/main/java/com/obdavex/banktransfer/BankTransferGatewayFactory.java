/*
 * Exposes a BankTransferDetailsRepository under the BankTransferDetailsSource type. get() gets the
 * repository from the provider and hands it to the static helper. The helper lets the module see
 * the repository and then returns that same object after a null check, so callers of the source
 * type share the repository's behaviour.
 */
package com.obdavex.banktransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankTransferGatewayFactory implements Factory<BankTransferDetailsSource> {
  private final BankTransferModule module;

  private final Provider<BankTransferDetailsRepository> facadeProvider;

  public BankTransferGatewayFactory(BankTransferModule module,
      Provider<BankTransferDetailsRepository> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public BankTransferDetailsSource get() {
    return proxyProvideDetailsSource(module, facadeProvider.get());
  }

  public static BankTransferGatewayFactory create(BankTransferModule module,
      Provider<BankTransferDetailsRepository> facadeProvider) {
    return new BankTransferGatewayFactory(module, facadeProvider);
  }

  public static BankTransferDetailsSource proxyProvideDetailsSource(BankTransferModule instance,
      BankTransferDetailsRepository detailsRepository) {
    // The module's result is not used; the given instance is returned.
    instance.provideDetailsSource(detailsRepository);
    // A null repository from the provider throws NullPointerException here instead of leaking into
    // code that depends on BankTransferDetailsSource.
    return Preconditions.checkNotNull(detailsRepository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
