/*
 * Hands Dagger a BankTransferMapper by sending each get() through the static helper to the
 * module's creation method. The module is the only dependency, and a null mapper triggers a
 * NullPointerException.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.model.BankTransferMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankTransferMapperFactory implements Factory<BankTransferMapper> {
  private final BankTransferModule module;

  public BankTransferMapperFactory(BankTransferModule module) {
    this.module = module;
  }

  @Override
  public BankTransferMapper get() {
    return proxyCreateBankTransferMapper(module);
  }

  public static BankTransferMapperFactory create(BankTransferModule module) {
    return new BankTransferMapperFactory(module);
  }

  public static BankTransferMapper proxyCreateBankTransferMapper(BankTransferModule instance) {
    // Because the module is called on every request, any reuse of one mapper depends on the
    // module.
    return Preconditions.checkNotNull(instance.createBankTransferMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
