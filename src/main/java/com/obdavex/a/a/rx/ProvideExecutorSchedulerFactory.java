/*
 * Supplies a Scheduler built around an Executor. get() first resolves the Executor from its
 * provider, then the SchedulerProvider module's schedulerFrom wraps it. Which Executor is wrapped
 * depends only on what the graph binds for Executor.
 */
package com.obdavex.a.a.rx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ProvideExecutorSchedulerFactory implements Factory<Scheduler> {
  private final SchedulerProvider module;

  /**
   * Resolved on every get() and passed straight to schedulerFrom.
   */
  private final Provider<Executor> executorProvider;

  public ProvideExecutorSchedulerFactory(SchedulerProvider module,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  @Override
  public Scheduler get() {
    return provideExecutorScheduler(module, executorProvider.get());
  }

  public static ProvideExecutorSchedulerFactory create(SchedulerProvider module,
      Provider<Executor> executorProvider) {
    return new ProvideExecutorSchedulerFactory(module, executorProvider);
  }

  /**
   * A null Scheduler from schedulerFrom throws NullPointerException here rather than reaching the
   * injection site.
   */
  public static Scheduler provideExecutorScheduler(SchedulerProvider instance,
      Executor executor) {
    return Preconditions.checkNotNull(instance.schedulerFrom(executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
