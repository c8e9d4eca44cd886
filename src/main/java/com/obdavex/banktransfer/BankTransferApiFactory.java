/*
 * Supplies BankTransferApi to Dagger. Each get() pulls a Retrofit from the injected provider and
 * passes it, with the held module, to the static helper. The helper calls the module's creation
 * method and rejects a null result. The constructor and create() only store their arguments, and
 * this class keeps no result between calls.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.BankTransferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BankTransferApiFactory implements Factory<BankTransferApi> {
  private final BankTransferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BankTransferApiFactory(BankTransferModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BankTransferApi get() {
    return proxyCreateBankTransferApi(module, retrofitProvider.get());
  }

  public static BankTransferApiFactory create(BankTransferModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BankTransferApiFactory(module, retrofitProvider);
  }

  public static BankTransferApi proxyCreateBankTransferApi(BankTransferModule instance,
      Retrofit retrofit) {
    // A module method that returns null throws NullPointerException here, so the failure shows up
    // while the graph is built rather than at the first network call.
    return Preconditions.checkNotNull(instance.createBankTransferApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
