/*
 * Supplies the module's Context on each get() through provideContext, with no other dependencies.
 * A null from the module throws NullPointerException, and the factories here that take a
 * Provider<Context> accept this type.
 */
package com.obdavex.di.appmodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public ContextFactory(AppContextModule module) {  

    this.module = module;
  }

  @Override 
  public Context get() {  
    return provideContext(module);
  }

  public static ContextFactory create(AppContextModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
