/*
 * Builds a new BankTransferDetailsRepository on each get() by pulling a BankTransferApi and then a
 * Scheduler from their providers. It uses no module and does no null check, so whatever the
 * providers yield goes straight into the constructor.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.BankTransferApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankTransferFacadeFactory implements Factory<BankTransferDetailsRepository> {
  private final Provider<BankTransferApi> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BankTransferFacadeFactory(Provider<BankTransferApi> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BankTransferDetailsRepository get() {
    // The argument order must match the repository constructor: api first, scheduler second.
    return new BankTransferDetailsRepository(apiProvider.get(), schedulerProvider.get());
  }

  public static BankTransferFacadeFactory create(Provider<BankTransferApi> apiProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BankTransferFacadeFactory(apiProvider, schedulerProvider);
  }
}
