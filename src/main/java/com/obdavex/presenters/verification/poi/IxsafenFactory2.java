/*
 * Builds the Ixsafen capture client by asking the IxsafenProvider module to create one from a
 * Context taken from contextProvider. The static create and provideIxsafen can be called without
 * an instance of this factory. No client is kept here, so each get() reads a Context and calls
 * createIxsafen again.
 */
package com.obdavex.presenters.verification.poi;

import android.content.Context;

import com.ixsafen.android.sdk.capture.Ixsafen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IxsafenFactory2 implements Factory<Ixsafen> {
  private final IxsafenProvider module;

  private final Provider<Context> contextProvider;

  public IxsafenFactory2(IxsafenProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static IxsafenFactory2 create(IxsafenProvider module,
      Provider<Context> contextProvider) {
    return new IxsafenFactory2(module, contextProvider);
  }

  /**
   * A null from createIxsafen fails here with a NullPointerException instead of reaching the code
   * that needs the Ixsafen client.
   */
  public static Ixsafen provideIxsafen(IxsafenProvider instance, Context context) {
    return Preconditions.checkNotNull(instance.createIxsafen(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Ixsafen get() {
    return provideIxsafen(module, contextProvider.get());
  }
}
