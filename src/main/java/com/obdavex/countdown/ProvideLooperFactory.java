package com.obdavex.countdown;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLooperFactory implements Factory<ActionScheduler> {
  private final CountdownModule module;
  private final Provider<HandlerScheduler> dispatcherProvider;

  public ProvideLooperFactory(CountdownModule module,
      Provider<HandlerScheduler> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ActionScheduler get() {
    return provideLooper(module, dispatcherProvider.get());
  }

  public static ProvideLooperFactory create(CountdownModule module,
      Provider<HandlerScheduler> dispatcherProvider) {
    return new ProvideLooperFactory(module, dispatcherProvider);
  }

  public static ActionScheduler provideLooper(CountdownModule instance,
      HandlerScheduler handlerDispatcher) {
    // This runs only for its effect, and its result is ignored. The value returned is the
    // HandlerScheduler argument itself, cast to ActionScheduler after the null check.
    instance.provideScheduler(handlerDispatcher);
    Preconditions.checkNotNull(handlerDispatcher, "Cannot return null from a non-@Nullable @Provides method");
    return (ActionScheduler) handlerDispatcher;
  }
}
