/*
 * Dagger factory that supplies a String binding by asking IdentityCheckModule for its API key on
 * every get().
 */
package com.obdavex.di.component;

import com.obdavex.di.providers.IdentityCheckModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvidesFactory implements Factory<String> {
  private final IdentityCheckModule module;

  public StringProvidesFactory(IdentityCheckModule module) {
    this.module = module;
  }



  public static StringProvidesFactory create(IdentityCheckModule module) {
    return new StringProvidesFactory(module);
  }



  public static String provideString(IdentityCheckModule instance) {
      String s = instance.provideApiKey();
      // A null key throws NullPointerException here instead of entering the graph.
      Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
              return s;
  }

  @Override
  public String get() {
    return provideString(module);
  }
}
