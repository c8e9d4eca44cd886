/*
 * Supplies the Scheduler returned by the SchedulerProvider module's singleThreadScheduler(), asked
 * on each get() and checked for null.
 */
package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ProvideTrampolineSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  public ProvideTrampolineSchedulerFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideTrampolineScheduler(module);
  }

  /**
   * There is no static create here. The factory is built with the constructor, and this method can
   * also be called directly with the module.
   */
  public static Scheduler provideTrampolineScheduler(SchedulerProvider instance) {
    return Preconditions.checkNotNull(instance.singleThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
