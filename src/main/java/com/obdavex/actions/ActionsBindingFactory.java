/*
 * Exposes an ApiActionsSource as the ActionsSource binding. get() pulls the concrete source from
 * its provider and routes it through the static proxy. The proxy passes it to
 * ActionsModule.provideActionsSource and then returns the same object cast to ActionsSource.
 */
package com.obdavex.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsBindingFactory implements Factory<ActionsSource> {
  private final ActionsModule module;

  private final Provider<ApiActionsSource> repositoryProvider;

  public ActionsBindingFactory(ActionsModule module,
      Provider<ApiActionsSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ActionsBindingFactory create(ActionsModule module,
      Provider<ApiActionsSource> repositoryProvider) {
    return new ActionsBindingFactory(module, repositoryProvider);
  }

  @Override
  public ActionsSource get() {
    return proxyProvideActionsRepository(module, repositoryProvider.get());
  }
  public static ActionsSource proxyProvideActionsRepository(ActionsModule instance, ApiActionsSource repository) {
    // The module binds the implementation; the instance itself is returned.
    instance.provideActionsSource(repository);
    // The null test is on the argument, and it runs after the module call, so a null repository
    // still reaches provideActionsSource before the exception is thrown.
    if (repository == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return (ActionsSource) repository;
  }
}
