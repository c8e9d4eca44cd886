/*
 * Builds a new BankTransferOutRepository on each get() from three providers: the BankTransferApi,
 * the BankTransferMapper and the Scheduler. Each provider is queried once per get() and the
 * results go straight into the constructor, with no module involved and no null check.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.BankTransferApi;
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankTransferServiceFactory implements Factory<BankTransferOutRepository> {
  private final Provider<BankTransferApi> bankTransferApiProvider;

  private final Provider<BankTransferMapper> bankTransferMapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BankTransferServiceFactory(Provider<BankTransferApi> bankTransferApiProvider,
      Provider<BankTransferMapper> bankTransferMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    this.bankTransferApiProvider = bankTransferApiProvider;
    this.bankTransferMapperProvider = bankTransferMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BankTransferOutRepository get() {
    // The order is api, mapper, scheduler. BankTransferIbanService takes the scheduler before the
    // mapper, so copying arguments between these factories needs care to keep each constructor's
    // order.
    return new BankTransferOutRepository(bankTransferApiProvider.get(), bankTransferMapperProvider.get(), schedulerProvider.get());
  }

  public static BankTransferServiceFactory create(
      Provider<BankTransferApi> bankTransferApiProvider,
      Provider<BankTransferMapper> bankTransferMapperProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BankTransferServiceFactory(bankTransferApiProvider, bankTransferMapperProvider, schedulerProvider);
  }
}
