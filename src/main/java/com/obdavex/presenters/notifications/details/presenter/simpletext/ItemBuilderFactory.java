/*
 * Dagger factory that exposes a SimpleTextDetailsRouterImpl under the SimpleTextDetailsRouter
 * interface. get() takes one implementation from the provider and passes it through provideItem
 * with the stored SimpleTextDetailsModule. It accepts the same type that ItemRouterFactory
 * produces.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemBuilderFactory implements Factory<SimpleTextDetailsRouter> {
  private final SimpleTextDetailsModule module;

  private final Provider<SimpleTextDetailsRouterImpl> builderProvider;

  public ItemBuilderFactory(
      SimpleTextDetailsModule module,
      Provider<SimpleTextDetailsRouterImpl> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SimpleTextDetailsRouter get() {
    return provideItem(module, builderProvider.get());
  }

  public static ItemBuilderFactory create(
      SimpleTextDetailsModule module,
      Provider<SimpleTextDetailsRouterImpl> builderProvider) {
    return new ItemBuilderFactory(module, builderProvider);
  }

  /**
   * The module's provideRouter is called for its effect and its return value is ignored. The
   * implementation passed in is null-checked and then returned as the interface type.
   */
  public static SimpleTextDetailsRouter provideItem(SimpleTextDetailsModule instance, SimpleTextDetailsRouterImpl builder) {
    instance.provideRouter(builder);
    // Null input fails here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(builder, "Cannot return null from a non-@Nullable @Provides method");
    return (SimpleTextDetailsRouter) builder;
  }
}
