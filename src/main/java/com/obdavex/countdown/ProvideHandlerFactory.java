/*
 * Supplies the Handler made by the CountdownModule's createMainHandler(). The module is asked
 * again on each get(), and a null Handler throws NullPointerException instead of being injected.
 */
package com.obdavex.countdown;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHandlerFactory implements Factory<Handler> {
  private final CountdownModule module;

  public ProvideHandlerFactory(CountdownModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ProvideHandlerFactory create(CountdownModule module) {
    return new ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(CountdownModule instance) {
    return Preconditions.checkNotNull(instance.createMainHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
