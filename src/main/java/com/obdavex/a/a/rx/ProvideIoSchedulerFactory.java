package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public ProvideIoSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static ProvideIoSchedulerFactory create(SchedulerProvider module) {
    return new ProvideIoSchedulerFactory(module);
  }

  /**
   * The Scheduler bound here comes from networkScheduler(), the pool for blocking work. A null result throws
   * NullPointerException with the message below.
   */
  public static Scheduler provideIoScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNull(instance.networkScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
