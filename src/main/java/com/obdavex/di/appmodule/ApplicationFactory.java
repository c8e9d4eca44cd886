/*
 * Supplies the module's BaseApplication by calling its provideApplication on each get() and
 * checking the result for null. The factory takes no other dependencies, so create() needs only
 * the module.
 */
package com.obdavex.di.appmodule;

import com.obdavex.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<BaseApplication> {
  private final AppContextModule module;

  public ApplicationFactory(AppContextModule module) {  

    this.module = module;
  }

  @Override 
  public BaseApplication get() {  
    return provideApplication(module);
  }

  public static ApplicationFactory create(AppContextModule module) {
    return new ApplicationFactory(module);
  }

  public static BaseApplication provideApplication(AppContextModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
