/*
 * Supplies a GlobalActionsMapper from ActionsModule.provideGlobalActionsMapper and fails with
 * NullPointerException on a null result. The mapper needs no input beyond the module, and its type
 * is the one ActionsRepositoryFactory passes into ApiActionsSource.
 */
package com.obdavex.actions;

import com.obdavex.services.actions.api.model.GlobalActionsMapper;

import dagger.internal.Factory;

public final class GlobalActionsMapperFactory implements Factory<GlobalActionsMapper> {
  private final ActionsModule module;

  public GlobalActionsMapperFactory(ActionsModule module) {
    this.module = module;
  }

  public static GlobalActionsMapperFactory create(ActionsModule module) {
    return new GlobalActionsMapperFactory(module);
  }

  @Override
  public GlobalActionsMapper get() {
    GlobalActionsMapper result = module.provideGlobalActionsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  /**
   * Static form of get(), for a module passed in by the caller.
   */
  public static GlobalActionsMapper proxyProvideGlobalActionsMapper(ActionsModule instance) {
    GlobalActionsMapper result = instance.provideGlobalActionsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
