/*
 * Builds a new TotalBalanceDaoCache on each get() from a ParcelDaoFactory;
 * TotalBalanceCacheFactory then exposes that cache as a TotalBalanceDaoProvider.
 */
package com.obdavex.d.errors;

import com.obdavex.db.common.parcel.ParcelDaoFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalBalanceParcelFactory implements Factory<TotalBalanceDaoCache> {
  private final Provider<ParcelDaoFactory> parcelProvider;

  public TotalBalanceParcelFactory(Provider<ParcelDaoFactory> parcelProvider) {
    this.parcelProvider = parcelProvider;
  }

  public static TotalBalanceParcelFactory create(Provider<ParcelDaoFactory> parcelProvider) {
    return new TotalBalanceParcelFactory(parcelProvider);
  }

  @Override
  public TotalBalanceDaoCache get() {
    return new TotalBalanceDaoCache(parcelProvider.get());
  }
}
