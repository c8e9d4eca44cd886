/*
 * Supplies the Executor returned by the SchedulerProvider module's ioExecutor(), asked afresh on
 * each get(). A null result fails with NullPointerException.
 */
package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ProvideExecutorFactory implements Factory<Executor> {
  private final SchedulerProvider module;

  public ProvideExecutorFactory(SchedulerProvider module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideExecutor(module);
  }

  public static ProvideExecutorFactory create(SchedulerProvider module) {
    return new ProvideExecutorFactory(module);
  }

  /**
   * Static form used by get(). Code that already holds the module can call it without building a
   * factory.
   */
  public static Executor provideExecutor(SchedulerProvider instance) {
    return Preconditions.checkNotNull(instance.ioExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
