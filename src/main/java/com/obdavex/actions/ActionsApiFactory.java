/*
 * Produces the ActionsApi from ActionsModule.provideActionsApi given a Retrofit instance. get()
 * fetches the Retrofit from its provider each time it runs, while the static proxy accepts one
 * directly. Both throw NullPointerException on a null API, so an injection site never receives
 * null.
 */
package com.obdavex.actions;

import com.obdavex.services.actions.api.ActionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActionsApiFactory implements Factory<ActionsApi> {
  private final ActionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActionsApiFactory(ActionsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ActionsApiFactory create(ActionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActionsApiFactory(module, retrofitProvider);
  }

  @Override
  public ActionsApi get() {
    // Retrofit is resolved first, so the module only receives a value the provider has already
    // produced.
    ActionsApi result = module.provideActionsApi(retrofitProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  public static ActionsApi proxyProvideActionsApi(ActionsModule instance, Retrofit retrofit) {
    ActionsApi result = instance.provideActionsApi(retrofit);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
