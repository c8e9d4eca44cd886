/*
 * Supplies a ParcelDao for DiscountInfo by handing a ParcelDaoFactory to
 * DiscountModule.provideDiscountDao. get() resolves the ParcelDaoFactory from its provider on each
 * call and routes through the static provide method.
 */
package com.obdavex.discount.data;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.db.common.parcel.ParcelDaoFactory;
import com.obdavex.model.discount.DiscountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountDaoFactory implements Factory<ParcelDao<DiscountInfo>> {
  private final DiscountModule module;

  private final Provider<ParcelDaoFactory> daoProvider;

  public DiscountDaoFactory(DiscountModule module, Provider<ParcelDaoFactory> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static DiscountDaoFactory create(DiscountModule module,
      Provider<ParcelDaoFactory> daoProvider) {
    // Like the constructor, this only stores the module and provider; the ParcelDaoFactory is not
    // resolved yet.
    return new DiscountDaoFactory(module, daoProvider);
  }

  public static ParcelDao<DiscountInfo> provideDiscountDao(DiscountModule instance,
      ParcelDaoFactory parcelDaoFactory) {
    // A null DAO from the module causes checkNotNull to throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDiscountDao(parcelDaoFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ParcelDao<DiscountInfo> get() {
    return provideDiscountDao(module, daoProvider.get());
  }
}
