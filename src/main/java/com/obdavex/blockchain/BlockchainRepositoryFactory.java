/*
 * Publishes a BlockchainRemoteDataSource as the BlockchainDataSource type. get() takes the remote
 * source from its provider and routes it through the static helper. The helper passes it to the
 * module and then returns that same object after a null check, so BlockchainService ends up
 * wrapping the remote source directly.
 */
package com.obdavex.blockchain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockchainRepositoryFactory implements Factory<BlockchainDataSource> {
  private final BlockchainModule module;

  private final Provider<BlockchainRemoteDataSource> serviceProvider;

  public BlockchainRepositoryFactory(BlockchainModule module,
      Provider<BlockchainRemoteDataSource> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlockchainDataSource get() {
    return proxyProvideDataSource(module, serviceProvider.get());
  }

  public static BlockchainRepositoryFactory create(BlockchainModule module,
      Provider<BlockchainRemoteDataSource> serviceProvider) {
    return new BlockchainRepositoryFactory(module, serviceProvider);
  }

  public static BlockchainDataSource proxyProvideDataSource(BlockchainModule instance,
      BlockchainRemoteDataSource dataSource) {
    // The module's result is not used; the given instance is returned.
    instance.provideDataSource(dataSource);
    // A null remote source stops here with a NullPointerException instead of reaching the
    // BlockchainService constructor.
    return Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
  }
}
