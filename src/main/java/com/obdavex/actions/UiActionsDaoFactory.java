/*
 * Supplies the ParcelDao for UiActions through ActionsModule.provideUiActionsDao, given a
 * ParcelDaoFactory. It mirrors GlobalActionsDaoFactory, but the two call different module methods.
 * They also yield DAOs with different type arguments, which keeps the two stores apart at the type
 * level.
 */
package com.obdavex.actions;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.model.actions.UiActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiActionsDaoFactory implements Factory<ParcelDao<UiActions>> {
  private final ActionsModule module;

  private final Provider<ParcelDaoFactory> parcelStoreProvider;

  public UiActionsDaoFactory(ActionsModule module, Provider<ParcelDaoFactory> parcelStoreProvider) {
    this.module = module;
    this.parcelStoreProvider = parcelStoreProvider;
  }

  public static UiActionsDaoFactory create(ActionsModule module,
      Provider<ParcelDaoFactory> parcelStoreProvider) {
    return new UiActionsDaoFactory(module, parcelStoreProvider);
  }

  @Override
  public ParcelDao<UiActions> get() {
    // A ParcelDaoFactory is requested from the provider on each get() before the module builds the
    // DAO; a null DAO is rejected.
    ParcelDao<UiActions> result = module.provideUiActionsDao(parcelStoreProvider.get());
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  /**
   * For callers that already hold both the module and the ParcelDaoFactory.
   */
  public static ParcelDao<UiActions> proxyProvideUiActionsDao(ActionsModule instance, ParcelDaoFactory parcelStore) {
    ParcelDao<UiActions> result = instance.provideUiActionsDao(parcelStore);
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
