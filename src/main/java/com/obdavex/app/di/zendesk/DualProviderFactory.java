/*
 * Builds a CompositeZendeskManager from two ZendeskManager providers, passing the first and the
 * second in that order on every get call.
 */
package com.obdavex.app.di.zendesk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DualProviderFactory implements Factory<CompositeZendeskManager> {
  private final Provider<ZendeskManager> firstProvider;

  private final Provider<ZendeskManager> secondProvider;

  public DualProviderFactory(Provider<ZendeskManager> firstProvider,
      Provider<ZendeskManager> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CompositeZendeskManager get() {
    // A new composite is made on each call. If both providers yield the same manager, the
    // composite receives it twice.
    return new CompositeZendeskManager(firstProvider.get(), secondProvider.get());
  }

  public static DualProviderFactory create(Provider<ZendeskManager> firstProvider,
      Provider<ZendeskManager> secondProvider) {
    return new DualProviderFactory(firstProvider, secondProvider);
  }
}
