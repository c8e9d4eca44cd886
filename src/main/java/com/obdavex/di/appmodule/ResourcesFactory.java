/*
 * Supplies Resources by fetching a Context from its provider on every get() and passing it to the
 * module's provideResources. The static provideResources can be used on its own with a module and
 * a Context. It rejects a null result with a NullPointerException carrying the fixed message.
 */
package com.obdavex.di.appmodule;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
  private final AppContextModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppContextModule module,   
      Provider<Context> contextProvider) {  

    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override 
  public Resources get() {  
    return provideResources(module, contextProvider.get());
  }

  public static ResourcesFactory create(AppContextModule module, 
      Provider<Context> contextProvider) {
    return new ResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(AppContextModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideResources(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
