package com.obdavex.blockchain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes a BlockchainService under the BlockchainSource type. get() fetches the service from the
 * provider and passes it to the static helper. The helper lets the module see it and then returns
 * that same object after a null check, which ends the chain that runs from the remote data source
 * through the data source to the service.
 */
public final class BlockchainGatewayFactory implements Factory<BlockchainSource> {
  private final BlockchainModule module;

  private final Provider<BlockchainService> facadeProvider;

  public BlockchainGatewayFactory(BlockchainModule module,
      Provider<BlockchainService> facadeProvider) {
    this.module = module;
    this.facadeProvider = facadeProvider;
  }

  @Override
  public BlockchainSource get() {
    return proxyProvideService(module, facadeProvider.get());
  }

  public static BlockchainGatewayFactory create(BlockchainModule module,
      Provider<BlockchainService> facadeProvider) {
    return new BlockchainGatewayFactory(module, facadeProvider);
  }

  public static BlockchainSource proxyProvideService(BlockchainModule instance,
      BlockchainService service) {
    // The module's result is not used; the given instance is returned.
    instance.provideService(service);
    // A null service throws NullPointerException here, before any code that depends on
    // BlockchainSource receives it.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }
}
