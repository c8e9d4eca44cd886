/*
 * Exposes a DiscountSyncServiceImpl under the DiscountSyncService type. get() resolves the
 * implementation from its provider and passes it through provideDiscountFacade, which returns that
 * same object.
 */
package com.obdavex.discount.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountFacadeFactory implements Factory<DiscountSyncService> {
  private final DiscountModule module;

  private final Provider<DiscountSyncServiceImpl> repositoryProvider;

  public DiscountFacadeFactory(DiscountModule module,
      Provider<DiscountSyncServiceImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DiscountFacadeFactory create(DiscountModule module,
      Provider<DiscountSyncServiceImpl> repositoryProvider) {
    return new DiscountFacadeFactory(module, repositoryProvider);
  }

  public static DiscountSyncService provideDiscountFacade(DiscountModule instance,
      DiscountSyncServiceImpl repository) {
    // The module method is called with the implementation, but its result is not used; callers
    // receive the implementation argument.
    instance.provideDiscountService(repository);
    // Only a null implementation fails, with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscountSyncService get() {
    return provideDiscountFacade(module, repositoryProvider.get());
  }
}
