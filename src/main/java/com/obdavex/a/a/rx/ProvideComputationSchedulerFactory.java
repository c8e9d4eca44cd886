/*
 * Supplies the Scheduler bound for computation work. get() forwards to the static
 * provideComputationScheduler, which asks the SchedulerProvider module and refuses null. Nothing
 * is cached here, so every get() asks the module again.
 */
package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  /**
   * Sole dependency; the scheduler comes straight from the module, so no providers are needed.
   */
  private final SchedulerProvider module;

  public ProvideComputationSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static ProvideComputationSchedulerFactory create(SchedulerProvider module) {
    return new ProvideComputationSchedulerFactory(module);
  }

  /**
   * The module's computationScheduler() is returned as this binding's Scheduler. A null result fails
   * here with NullPointerException.
   */
  public static Scheduler provideComputationScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNull(instance.computationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
