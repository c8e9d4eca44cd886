/*
 * Creates a new EmojiTextProcessor on every get() from the Context bound at that moment. Nothing
 * is cached or null-checked here.
 */
package com.obdavex.emoji;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageModuleFactory implements Factory<EmojiTextProcessor> {
  private final Provider<Context> contextProvider;

  public StorageModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmojiTextProcessor get() {
    return new EmojiTextProcessor(contextProvider.get());
  }

  public static StorageModuleFactory create(Provider<Context> contextProvider) {
    return new StorageModuleFactory(contextProvider);
  }
}
