/*
 * Supplies the ParcelDao for GlobalActions by passing a ParcelDaoFactory to
 * ActionsModule.provideGlobalActionsDao. get() resolves the ParcelDaoFactory from its provider
 * each time, and the static proxy takes one directly. Both throw NullPointerException if the
 * module returns null. The resulting DAO type is one of the inputs ActionsStoreFactory passes to
 * ActionsRepository.
 */
package com.obdavex.actions;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.model.actions.GlobalActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalActionsDaoFactory implements Factory<ParcelDao<GlobalActions>> {
  private final ActionsModule module;

  private final Provider<ParcelDaoFactory> parcelStoreProvider;

  public GlobalActionsDaoFactory(ActionsModule module,
      Provider<ParcelDaoFactory> parcelStoreProvider) {
    this.module = module;
    this.parcelStoreProvider = parcelStoreProvider;
  }

  public static GlobalActionsDaoFactory create(ActionsModule module,
      Provider<ParcelDaoFactory> parcelStoreProvider) {
    return new GlobalActionsDaoFactory(module, parcelStoreProvider);
  }

  @Override
  public ParcelDao<GlobalActions> get() {
    // The ParcelDaoFactory is fetched before the module is called; the module method, not this
    // factory, decides how the DAO is built.
    ParcelDao<GlobalActions> result = module.provideGlobalActionsDao(parcelStoreProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  public static ParcelDao<GlobalActions> proxyProvideGlobalActionsDao(ActionsModule instance, ParcelDaoFactory parcelStore) {
    ParcelDao<GlobalActions> result = instance.provideGlobalActionsDao(parcelStore);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
