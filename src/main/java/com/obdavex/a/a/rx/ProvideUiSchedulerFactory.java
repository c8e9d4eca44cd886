/*
 * Supplies the Scheduler from the module's mainThreadScheduler(). get() forwards to the static
 * provideUiScheduler, which rejects a null result with NullPointerException.
 */
package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public ProvideUiSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideUiScheduler(module);
  }

  public static ProvideUiSchedulerFactory create(SchedulerProvider module) {
    return new ProvideUiSchedulerFactory(module);
  }

  /**
   * Runs once per get(); any reuse of the main-thread Scheduler is up to the module.
   */
  public static Scheduler provideUiScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNull(instance.mainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
