/*
 * Assembles a RemoteCryptoTransferDataSource from four dependencies: the transfer API, the
 * federation address API, an RxJava Scheduler and the transfer mapper. Each is held as a Provider
 * and resolved only when get() runs, and each get() constructs a new data source.
 */
package com.obdavex.crypto.transfer;

import com.obdavex.services.cryptoTransfer.api.CryptoTransferApi;
import com.obdavex.services.cryptoTransfer.api.FederationAddressApi;
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CryptoTransferRepositoryFactory implements Factory<RemoteCryptoTransferDataSource> {
  private final Provider<CryptoTransferApi> api;

  private final Provider<FederationAddressApi> federationAddressApi;

  private final Provider<Scheduler> scheduler;

  private final Provider<CryptoTransferMapper> cryptoTransferMapper;

  public CryptoTransferRepositoryFactory(Provider<CryptoTransferApi> api,
      Provider<FederationAddressApi> federationAddressApi, Provider<Scheduler> scheduler,
      Provider<CryptoTransferMapper> cryptoTransferMapper) {
    this.api = api;
    this.federationAddressApi = federationAddressApi;
    this.scheduler = scheduler;
    this.cryptoTransferMapper = cryptoTransferMapper;
  }

  /**
   * Static alternative to the constructor with the same four providers in the same order.
   */
  public static CryptoTransferRepositoryFactory create(Provider<CryptoTransferApi> api,
      Provider<FederationAddressApi> federationAddressApi, Provider<Scheduler> scheduler,
      Provider<CryptoTransferMapper> cryptoTransferMapper) {
    return new CryptoTransferRepositoryFactory(api, federationAddressApi, scheduler, cryptoTransferMapper);
  }

  @Override
  public RemoteCryptoTransferDataSource get() {
    // The providers are queried in constructor-argument order; whether repeated calls share the
    // API, scheduler or mapper instances depends on how those providers are scoped.
    return new RemoteCryptoTransferDataSource(api.get(), federationAddressApi.get(), scheduler.get(), cryptoTransferMapper.get());
  }
}
