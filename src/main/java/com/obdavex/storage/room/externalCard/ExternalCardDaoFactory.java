/*
 * Supplies an InnerDao for ExternalCard, keyed by String, through Dagger's Factory interface. The
 * instance holds the module and three providers. Each get() pulls a value from every provider and
 * passes them to the static provideExternalCardDao. That method delegates to the module's
 * createDao and rejects a null result. Callers that already hold the four dependencies can use the
 * static method directly, without a factory instance.
 */
package com.obdavex.storage.room.externalCard;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.checkout.ExternalCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalCardDaoFactory implements Factory<InnerDao<ExternalCard, String>> {
  private final ExternalCardDaoModule module;

  private final Provider<ExternalCardBaseDao> databaseProvider;

  private final Provider<InnerDaoFactory> innerDaoFactoryProvider;

  private final Provider<ExternalCardEntityMapper> mapperProvider;

  /**
   * Only stores the providers, and resolves none of them here, so building the factory needs no
   * database or mapper yet.
   */
  public ExternalCardDaoFactory(ExternalCardDaoModule module,
                                Provider<ExternalCardBaseDao> databaseProvider,
                                Provider<InnerDaoFactory> innerDaoFactoryProvider,
                                Provider<ExternalCardEntityMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.innerDaoFactoryProvider = innerDaoFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ExternalCardDaoFactory create(ExternalCardDaoModule module,
                                              Provider<ExternalCardBaseDao> databaseProvider,
                                              Provider<InnerDaoFactory> innerDaoFactoryProvider,
                                              Provider<ExternalCardEntityMapper> mapperProvider) {
    return new ExternalCardDaoFactory(module, databaseProvider, innerDaoFactoryProvider, mapperProvider);
  }

  public static InnerDao<ExternalCard, String> provideExternalCardDao(ExternalCardDaoModule instance,
                                                                      ExternalCardBaseDao database, InnerDaoFactory innerDaoFactory, ExternalCardEntityMapper mapper) {
    // checkNotNull throws with the given message if createDao returns null, so no consumer of this
    // binding ever receives null.
    return Preconditions.checkNotNull(instance.createDao(database, innerDaoFactory, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InnerDao<ExternalCard, String> get() {
    // The providers are resolved on each call, not at construction, so the providers' own scoping
    // decides whether these pieces are shared between calls.
    return provideExternalCardDao(module, databaseProvider.get(), innerDaoFactoryProvider.get(), mapperProvider.get());
  }
}
