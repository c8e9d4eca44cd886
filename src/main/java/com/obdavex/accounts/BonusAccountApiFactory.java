/*
 * Supplies BonusAccountApi objects built by BonusAccountModule from a Retrofit instance. get
 * fetches Retrofit and delegates to the static helper, which enforces a non-null result.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.BonusAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BonusAccountApiFactory implements Factory<BonusAccountApi> {
  private final BonusAccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BonusAccountApiFactory(BonusAccountModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BonusAccountApi get() {
    return provideBonusAccountApi(module, retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call. The providers are stored, not invoked, until get runs.
   */
  public static BonusAccountApiFactory create(BonusAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BonusAccountApiFactory(module, retrofitProvider);
  }

  /** Proxies {@link BonusAccountModule#provideBonusAccountApi(Retrofit)}. */
  public static BonusAccountApi provideBonusAccountApi(BonusAccountModule instance,
      Retrofit retrofit) {
    // Fails with NullPointerException if the module's provideBonusAccountApi returns null, rather
    // than injecting a null API.
    return Preconditions.checkNotNull(
        instance.provideBonusAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
