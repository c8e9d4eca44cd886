/*
 * Supplies BlockchainApi to Dagger. Each get() pulls a Retrofit from its provider and gives it,
 * with the stored module, to the static helper. The helper calls the module's provide method and
 * rejects null. This class keeps no built API between calls, so any reuse depends on the module or
 * on scoping.
 */
package com.obdavex.blockchain;

import com.obdavex.services.blockchain.api.BlockchainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlockchainApiFactory implements Factory<BlockchainApi> {
  private final BlockchainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BlockchainApiFactory(BlockchainModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockchainApi get() {
    return proxyProvideApi(module, retrofitProvider.get());
  }

  public static BlockchainApiFactory create(BlockchainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BlockchainApiFactory(module, retrofitProvider);
  }

  public static BlockchainApi proxyProvideApi(BlockchainModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with the fixed message instead of
    // returning an unusable API.
    return Preconditions.checkNotNull(instance.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
