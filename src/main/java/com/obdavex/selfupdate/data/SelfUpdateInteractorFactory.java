/*
 * Creates a new SelfUpdateServiceImpl on each get(), passing it the SelfUpdateSource its provider
 * returns at that moment.
 */
package com.obdavex.selfupdate.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfUpdateInteractorFactory implements Factory<SelfUpdateServiceImpl> {
  private final Provider<SelfUpdateSource> repositoryProvider;

  public SelfUpdateInteractorFactory(Provider<SelfUpdateSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override public SelfUpdateServiceImpl get() {
    // The provider is read once per call, and the source is passed to the constructor without a
    // null check.
    return new SelfUpdateServiceImpl(repositoryProvider.get());
  }

  public static SelfUpdateInteractorFactory create(Provider<SelfUpdateSource> repositoryProvider) {
    return new SelfUpdateInteractorFactory(repositoryProvider);
  }
}
