package com.obdavex.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again, and nothing is cached here.
 */
public final class StringProvidesFactory implements Factory<String> {
  private final ApiKeyProvider module;

  public StringProvidesFactory(ApiKeyProvider module) {
    this.module = module;
  }



  public static StringProvidesFactory create(ApiKeyProvider module) {
    return new StringProvidesFactory(module);
  }



  public static String provideString(ApiKeyProvider instance) {
      String s = instance.apiKey();
      // A null key throws NullPointerException with this message instead of being returned.
      Preconditions.checkNotNull(s, "Cannot return null from a non-@Nullable @Provides method");
              return s;
  }

  @Override
  public String get() {
    return provideString(module);
  }
}
