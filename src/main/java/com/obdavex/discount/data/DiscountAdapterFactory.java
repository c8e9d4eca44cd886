/*
 * Publishes a DiscountRepository under the DiscountDataSource type. get() resolves the repository
 * from its provider and passes it through provideDiscountAdapter, which hands back that same
 * instance.
 */
package com.obdavex.discount.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountAdapterFactory implements Factory<DiscountDataSource> {
  private final DiscountModule module;

  private final Provider<DiscountRepository> repositoryProvider;

  public DiscountAdapterFactory(DiscountModule module,
      Provider<DiscountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DiscountAdapterFactory create(DiscountModule module,
      Provider<DiscountRepository> repositoryProvider) {
    return new DiscountAdapterFactory(module, repositoryProvider);
  }

  public static DiscountDataSource provideDiscountAdapter(DiscountModule instance,
      DiscountRepository repository) {
    // The module method receives the repository, but its return value is discarded; the repository
    // argument is returned instead.
    instance.provideDiscountDataSource(repository);
    // checkNotNull throws NullPointerException with this message if the provider supplied null.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscountDataSource get() {
    return provideDiscountAdapter(module, repositoryProvider.get());
  }
}
