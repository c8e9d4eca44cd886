/*
 * Hands Dagger a BlockchainMapper by sending each get() through the static helper to the module's
 * provide method. The module is the only input, and a null mapper fails with a
 * NullPointerException.
 */
package com.obdavex.blockchain;

import com.obdavex.services.blockchain.api.model.BlockchainMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlockchainMapperFactory implements Factory<BlockchainMapper> {
  private final BlockchainModule module;

  public BlockchainMapperFactory(BlockchainModule module) {
    this.module = module;
  }

  @Override
  public BlockchainMapper get() {
    return proxyProvideMapper(module);
  }

  public static BlockchainMapperFactory create(BlockchainModule module) {
    return new BlockchainMapperFactory(module);
  }

  public static BlockchainMapper proxyProvideMapper(BlockchainModule instance) {
    // The module is asked again on each request, so this class does not share one mapper between
    // callers.
    return Preconditions.checkNotNull(instance.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
