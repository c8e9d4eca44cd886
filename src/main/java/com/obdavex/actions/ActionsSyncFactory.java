/*
 * Creates a FreshenerProviderImpl from a FreshenerFactory supplied by a provider, building a new
 * instance on every get(). Its output is the type that ActionsGatewayFactory takes to produce the
 * FreshenerProvider binding.
 */
package com.obdavex.actions;

import com.obdavex.services.common.sync.FreshenerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsSyncFactory implements Factory<FreshenerProviderImpl> {
  private final Provider<FreshenerFactory> freshenerFactoryProvider;

  public ActionsSyncFactory(Provider<FreshenerFactory> freshenerFactoryProvider) {
    this.freshenerFactoryProvider = freshenerFactoryProvider;
  }

  public static ActionsSyncFactory create(Provider<FreshenerFactory> freshenerFactoryProvider) {
    return new ActionsSyncFactory(freshenerFactoryProvider);
  }

  @Override
  public FreshenerProviderImpl get() {
    return new FreshenerProviderImpl(freshenerFactoryProvider.get());
  }
}
