package com.obdavex.discount.data;

import com.obdavex.services.discount.api.DiscountApi;
import com.obdavex.services.discount.api.model.DiscountMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Constructs a DiscountRepository from the DiscountApi, an RxJava Scheduler and a DiscountMapper,
 * resolving all three providers on each get() call and building a new repository every time.
 */
public final class DiscountRepositoryFactory implements Factory<DiscountRepository> {
  private final Provider<DiscountApi> api;

  private final Provider<Scheduler> scheduler;

  private final Provider<DiscountMapper> discountMapper;

  public DiscountRepositoryFactory(Provider<DiscountApi> api, Provider<Scheduler> scheduler,
      Provider<DiscountMapper> discountMapper) {
    this.api = api;
    this.scheduler = scheduler;
    this.discountMapper = discountMapper;
  }

  public static DiscountRepositoryFactory create(Provider<DiscountApi> api,
      Provider<Scheduler> scheduler, Provider<DiscountMapper> discountMapper) {
    return new DiscountRepositoryFactory(api, scheduler, discountMapper);
  }

  @Override
  public DiscountRepository get() {
    // The arguments follow the DiscountRepository constructor order: api, scheduler, mapper; the
    // providers' scoping decides whether these are shared across repositories.
    return new DiscountRepository(api.get(), scheduler.get(), discountMapper.get());
  }
}
