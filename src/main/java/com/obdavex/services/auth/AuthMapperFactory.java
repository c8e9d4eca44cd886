/*
 * Supplies an AuthMapper straight from the module with no other dependencies. Each get call asks
 * the module again rather than reusing an earlier mapper.
 */
package com.obdavex.services.auth;

import com.obdavex.services.auth.api.model.AuthMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthMapperFactory implements Factory<AuthMapper> {
  private final AuthModule authModule;

  public AuthMapperFactory(AuthModule authModule) {
    this.authModule = authModule;
  }

  public static AuthMapperFactory create(AuthModule authModule) {
    return new AuthMapperFactory(authModule);
  }

  public static AuthMapper provideAuthMapper(AuthModule instance) {
    // A null mapper from the module fails here with a NullPointerException instead of reaching the
    // places it is injected.
    return Preconditions.checkNotNull(instance.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthMapper get() {
    return provideAuthMapper(authModule);
  }
}
