/*
 * Supplies a ClipboardManager through SystemServicesModule rather than AppContextModule. On each
 * get() it asks the Context provider for a Context and passes it to the module's
 * provideClipboardManager. Its output has the same type that ClipboardHelperFactory takes a
 * provider for. A null from the module is rejected with a NullPointerException.
 */
package com.obdavex.di.appmodule;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final SystemServicesModule module;
  private final Provider<Context> contextProvider;

  public ClipboardManagerFactory(SystemServicesModule module,   
      Provider<Context> contextProvider) {  

    this.module = module;  
    this.contextProvider = contextProvider;
  }

  @Override 
  public ClipboardManager get() {  
    return provideClipboardManager(module, contextProvider.get());
  }

  public static ClipboardManagerFactory create(SystemServicesModule module, 
      Provider<Context> contextProvider) {
    return new ClipboardManagerFactory(module, contextProvider);
  }

  public static ClipboardManager provideClipboardManager(SystemServicesModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideClipboardManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
