/*
 * Builds a new ResourceSizeFormatter on each get() from the Android Resources taken from its
 * provider.
 */
package com.obdavex.presenters.verification.upload.presenter;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceSizeFormatter> {
  private final Provider<Resources> resourcesProvider;

  public ResourceProviderFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static ResourceProviderFactory create(Provider<Resources> resourcesProvider) {
    return new ResourceProviderFactory(resourcesProvider);
  }

  @Override
  public ResourceSizeFormatter get() {
    // The provider is read at call time, so the formatter uses whatever Resources object the
    // provider returns at that moment.
    return new ResourceSizeFormatter(resourcesProvider.get());
  }
}
