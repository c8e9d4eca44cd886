/*
 * Builds a new BankTransferLimitsAndFeeService on each get() from the BankTransferApi,
 * BankTransferMapper and Scheduler providers. No module is used and no null check is made.
 * BankTransferStateFactory then exposes the result as BankTransferLimitsAndFeeSource.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.BankTransferApi;
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankTransferStoreFactory implements Factory<BankTransferLimitsAndFeeService> {
  private final Provider<BankTransferApi> apiProvider;

  private final Provider<BankTransferMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BankTransferStoreFactory(Provider<BankTransferApi> apiProvider,
      Provider<BankTransferMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BankTransferLimitsAndFeeService get() {
    // The argument order is api, mapper, scheduler, which matches the out-repository constructor
    // but not BankTransferIbanService.
    return new BankTransferLimitsAndFeeService(apiProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static BankTransferStoreFactory create(Provider<BankTransferApi> apiProvider,
      Provider<BankTransferMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    return new BankTransferStoreFactory(apiProvider, mapperProvider, schedulerProvider);
  }
}
