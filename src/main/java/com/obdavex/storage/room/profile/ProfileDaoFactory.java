/*
 * Dagger factory that builds the InnerDao for CompleteProfile keyed by String. Each get() takes an
 * InnerDaoFactory, a ProfileRoomDao and a ProfileEntityMapper from its three providers and passes
 * them, with the module, to provideProfileDao, which delegates to the module's createDao.
 */
package com.obdavex.storage.room.profile;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.profile.CompleteProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileDaoFactory implements Factory<InnerDao<CompleteProfile, String>> {
  private final ProfileDaoProvider module;

  private final Provider<InnerDaoFactory> innerDaoFactoryProvider;

  private final Provider<ProfileRoomDao> databaseProvider;

  private final Provider<ProfileEntityMapper> profileEntityMapperProvider;

  public ProfileDaoFactory(
      ProfileDaoProvider module,
      Provider<InnerDaoFactory> innerDaoFactoryProvider,
      Provider<ProfileRoomDao> databaseProvider,
      Provider<ProfileEntityMapper> profileEntityMapperProvider) {
    this.module = module;
    this.innerDaoFactoryProvider = innerDaoFactoryProvider;
    this.databaseProvider = databaseProvider;
    this.profileEntityMapperProvider = profileEntityMapperProvider;
  }

  @Override
  public InnerDao<CompleteProfile, String> get() {
    return provideProfileDao(module, innerDaoFactoryProvider.get(), databaseProvider.get(), profileEntityMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the factory holds no instance, so every get() on the
   * result calls createDao again.
   */
  public static ProfileDaoFactory create(ProfileDaoProvider module, Provider<InnerDaoFactory> innerDaoFactoryProvider, Provider<ProfileRoomDao> databaseProvider, Provider<ProfileEntityMapper> profileEntityMapperProvider) {
    return new ProfileDaoFactory(module, innerDaoFactoryProvider, databaseProvider, profileEntityMapperProvider);
  }

  public static InnerDao<CompleteProfile, String> provideProfileDao(ProfileDaoProvider instance, InnerDaoFactory innerDaoFactory, ProfileRoomDao database, ProfileEntityMapper profileEntityMapper) {
    // checkNotNull throws a NullPointerException carrying this message when createDao returns
    // null, so callers never receive a null DAO.
    return Preconditions.checkNotNull(instance.createDao(innerDaoFactory, database, profileEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
