/*
 * Builds a new BankTransferIbanService on each get() from the BankTransferApi, the Scheduler and
 * the BankTransferMapper providers. No module is used and no null check is made. The service built
 * here is what BankTransferHandlerFactory later exposes as CheckIbanSource.
 */
package com.obdavex.banktransfer;

import com.obdavex.services.bankTransfer.api.BankTransferApi;
import com.obdavex.services.bankTransfer.api.model.BankTransferMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BankTransferSourceFactory implements Factory<BankTransferIbanService> {
  private final Provider<BankTransferApi> apiProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BankTransferMapper> mapperProvider;

  public BankTransferSourceFactory(Provider<BankTransferApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<BankTransferMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BankTransferIbanService get() {
    // The constructor takes the scheduler before the mapper, unlike the out-repository and limits
    // services, so the arguments must stay in this order.
    return new BankTransferIbanService(apiProvider.get(), schedulerProvider.get(), mapperProvider.get());
  }

  public static BankTransferSourceFactory create(Provider<BankTransferApi> apiProvider,
      Provider<Scheduler> schedulerProvider, Provider<BankTransferMapper> mapperProvider) {
    return new BankTransferSourceFactory(apiProvider, schedulerProvider, mapperProvider);
  }
}
