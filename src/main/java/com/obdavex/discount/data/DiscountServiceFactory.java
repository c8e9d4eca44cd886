package com.obdavex.discount.data;

import com.obdavex.db.common.parcel.ParcelDao;
import com.obdavex.model.discount.DiscountInfo;
import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds a DiscountSyncServiceImpl from four dependencies: a DiscountDataSource, the ParcelDao for
 * DiscountInfo, the shared FreshenerFactory and an RxJava Scheduler. Each is held as a provider
 * and resolved only when get() runs, and every get() constructs a new service.
 */
public final class DiscountServiceFactory implements Factory<DiscountSyncServiceImpl> {
  private final Provider<DiscountDataSource> adapterProvider;

  private final Provider<ParcelDao<DiscountInfo>> discountDaoProvider;

  private final Provider<FreshenerFactory> freshenerFactory;

  private final Provider<Scheduler> scheduler;

  public DiscountServiceFactory(Provider<DiscountDataSource> adapterProvider,
      Provider<ParcelDao<DiscountInfo>> discountDaoProvider,
      Provider<FreshenerFactory> freshenerFactory, Provider<Scheduler> scheduler) {
    this.adapterProvider = adapterProvider;
    this.discountDaoProvider = discountDaoProvider;
    this.freshenerFactory = freshenerFactory;
    this.scheduler = scheduler;
  }

  /**
   * Static alternative to the constructor; it takes the same four providers in the same order.
   */
  public static DiscountServiceFactory create(Provider<DiscountDataSource> adapterProvider,
      Provider<ParcelDao<DiscountInfo>> discountDaoProvider,
      Provider<FreshenerFactory> freshenerFactory, Provider<Scheduler> scheduler) {
    return new DiscountServiceFactory(adapterProvider, discountDaoProvider, freshenerFactory, scheduler);
  }

  @Override
  public DiscountSyncServiceImpl get() {
    // Argument order matches the DiscountSyncServiceImpl constructor: data source, DAO, freshener
    // factory, scheduler; reordering the providers would pass mismatched dependencies or fail to
    // compile.
    return new DiscountSyncServiceImpl(adapterProvider.get(), discountDaoProvider.get(), freshenerFactory.get(), scheduler.get());
  }
}
