/*
 * Publishes a BankTransferOutRepository as the BankTransferOutSender type. get() takes the
 * repository from its provider and passes it to the static helper. The helper lets the module see
 * it and then returns that same instance after a non-null check, so senders and the repository are
 * one object.
 */
package com.obdavex.banktransfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankTransferRepositoryFactory implements Factory<BankTransferOutSender> {
  private final BankTransferModule module;

  private final Provider<BankTransferOutRepository> serviceProvider;

  public BankTransferRepositoryFactory(BankTransferModule module,
      Provider<BankTransferOutRepository> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BankTransferOutSender get() {
    return proxyProvideBankTransferOutSender(module, serviceProvider.get());
  }

  public static BankTransferRepositoryFactory create(BankTransferModule module,
      Provider<BankTransferOutRepository> serviceProvider) {
    return new BankTransferRepositoryFactory(module, serviceProvider);
  }

  public static BankTransferOutSender proxyProvideBankTransferOutSender(BankTransferModule instance,
      BankTransferOutRepository repository) {
    // The module's result is not used; the given instance is returned.
    instance.provideBankTransferOutSender(repository);
    // A null repository stops here with a NullPointerException instead of reaching code that sends
    // transfers.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
