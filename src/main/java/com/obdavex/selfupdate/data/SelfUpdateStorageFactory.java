/*
 * Supplies an UpdateDownloader. On each get() it takes an Android Context from its provider and
 * lets SelfUpdateModule create the downloader from it.
 */
package com.obdavex.selfupdate.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateStorageFactory implements Factory<UpdateDownloader> {
  private final SelfUpdateModule module;
  private final Provider<Context> contextProvider;

  public SelfUpdateStorageFactory(SelfUpdateModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public UpdateDownloader get() {
    return provideStorage(module, contextProvider.get());
  }

  public static SelfUpdateStorageFactory create(SelfUpdateModule module,
      Provider<Context> contextProvider) {
    return new SelfUpdateStorageFactory(module, contextProvider);
  }

  /**
   * This method returns what the module builds from context rather than one of its arguments, so
   * the null check guards the module's result.
   */
  public static UpdateDownloader provideStorage(SelfUpdateModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createUpdateDownloader(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
