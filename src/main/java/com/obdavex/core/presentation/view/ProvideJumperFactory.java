/*
 * Exposes only a static helper that asks LifecycleComponentModule for a Jumper built from the
 * given LifecycleComponent, throwing NullPointerException if the module returns null.
 */
package com.obdavex.core.presentation.view;

import com.obdavex.core.components.navigation.Jumper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideJumperFactory implements Factory<Jumper> {
  public static Jumper provideJumper(LifecycleComponentModule instance,
      LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(instance.provideJumper(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
