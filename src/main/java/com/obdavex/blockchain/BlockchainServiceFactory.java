/*
 * Builds a new BlockchainRemoteDataSource on each get() from the BlockchainApi, BlockchainMapper
 * and Scheduler providers. No module is used and no null check is made. The remote source is where
 * the blockchain chain starts, and BlockchainRepositoryFactory exposes it as BlockchainDataSource.
 */
package com.obdavex.blockchain;

import com.obdavex.services.blockchain.api.BlockchainApi;
import com.obdavex.services.blockchain.api.model.BlockchainMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class BlockchainServiceFactory implements Factory<BlockchainRemoteDataSource> {
  private final Provider<BlockchainApi> apiProvider;

  private final Provider<BlockchainMapper> mapperProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BlockchainServiceFactory(Provider<BlockchainApi> apiProvider,
      Provider<BlockchainMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BlockchainRemoteDataSource get() {
    // The arguments go in the order api, mapper, scheduler, and each provider is queried once per
    // call.
    return new BlockchainRemoteDataSource(apiProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }

  public static BlockchainServiceFactory create(Provider<BlockchainApi> apiProvider,
      Provider<BlockchainMapper> mapperProvider, Provider<Scheduler> schedulerProvider) {
    return new BlockchainServiceFactory(apiProvider, mapperProvider, schedulerProvider);
  }
}
