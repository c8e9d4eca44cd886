/*
 * Supplies an AssetManager by pulling a Context from the provider on every get() and handing it to
 * the module's provideAssets. The static provideAssetManager holds the logic, so callers that
 * already have a module and a Context can skip the factory. A null from the module throws
 * NullPointerException with the fixed message.
 */
package com.obdavex.di.appmodule;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppContextModule module;

  private final Provider<Context> contextProvider;

  public AssetManagerFactory(AppContextModule module,   
      Provider<Context> contextProvider) {  

    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override 
  public AssetManager get() {  
    return provideAssetManager(module, contextProvider.get());
  }

  public static AssetManagerFactory create(AppContextModule module, 
      Provider<Context> contextProvider) {
    return new AssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(AppContextModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideAssets(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
