/*
 * Builds a new BlockchainService on each get(), wrapping the BlockchainDataSource that its
 * provider yields. No module is used and no null check is made. BlockchainGatewayFactory exposes
 * the result as BlockchainSource.
 */
package com.obdavex.blockchain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockchainFacadeFactory implements Factory<BlockchainService> {
  private final Provider<BlockchainDataSource> repositoryProvider;

  public BlockchainFacadeFactory(Provider<BlockchainDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BlockchainService get() {
    return new BlockchainService(repositoryProvider.get());
  }

  public static BlockchainFacadeFactory create(
      Provider<BlockchainDataSource> repositoryProvider) {
    return new BlockchainFacadeFactory(repositoryProvider);
  }
}
