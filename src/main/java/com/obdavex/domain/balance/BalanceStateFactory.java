/*
 * Dagger factory that creates a TotalBalanceSyncer on each get call. balanceDao holds the
 * TotalBalanceSyncable provider and balanceMapper the FeatureFlags provider. Both are resolved
 * only inside get.
 */
package com.obdavex.domain.balance;

import com.obdavex.d.errors.TotalBalanceSyncable;
import com.obdavex.features.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceStateFactory implements Factory<TotalBalanceSyncer> {
  private final Provider<TotalBalanceSyncable> balanceDao;
  private final Provider<FeatureFlags> balanceMapper;

  public BalanceStateFactory(Provider<TotalBalanceSyncable> balanceDao, Provider<FeatureFlags> balanceMapper) {
    this.balanceDao = balanceDao;
    this.balanceMapper = balanceMapper;
  }

  public static BalanceStateFactory create(Provider<TotalBalanceSyncable> balanceDao,
      Provider<FeatureFlags> balanceMapper) {
    return new BalanceStateFactory(balanceDao, balanceMapper);
  }

  @Override
  public TotalBalanceSyncer get() {
    // The syncable is passed first and the flags second, matching TotalBalanceSyncer's
    // constructor. No instance is reused.
    return new TotalBalanceSyncer(balanceDao.get(), balanceMapper.get());
  }
}
