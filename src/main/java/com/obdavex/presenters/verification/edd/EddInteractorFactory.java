/*
 * Creates EddInfoPresenter instances for the dependency graph from five providers: a resender, a
 * router, a session manager, an in-app push component and Android Resources. The static create
 * method and the constructor do the same thing; get resolves each provider and passes the results
 * straight to the presenter constructor.
 */
package com.obdavex.presenters.verification.edd;

import android.content.res.Resources;

import com.obdavex.account.factory.EddEmailResender;
import com.obdavex.session.SessionManager;
import com.obdavex.core.components.inAppPush.InAppPush;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new EddInfoPresenter on every get; nothing is cached here.
 */
public final class EddInteractorFactory implements Factory<EddInfoPresenter> {
  private final Provider<EddEmailResender> dataSourceProvider;

  private final Provider<EDDInfoRouter> routerProvider;

  private final Provider<SessionManager> apiProvider;

  private final Provider<InAppPush> pushProvider;

  private final Provider<Resources> resourcesProvider;

  public EddInteractorFactory(Provider<EddEmailResender> dataSourceProvider,
      Provider<EDDInfoRouter> routerProvider, Provider<SessionManager> apiProvider,
      Provider<InAppPush> pushProvider, Provider<Resources> resourcesProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.apiProvider = apiProvider;
    this.pushProvider = pushProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static EddInteractorFactory create(
      Provider<EddEmailResender> dataSourceProvider, Provider<EDDInfoRouter> routerProvider,
      Provider<SessionManager> apiProvider, Provider<InAppPush> pushProvider,
      Provider<Resources> resourcesProvider) {
    return new EddInteractorFactory(dataSourceProvider, routerProvider, apiProvider, pushProvider, resourcesProvider);
  }

  @Override
  public EddInfoPresenter get() {
    // Arguments are resolved left to right in constructor order, so a provider that throws stops
    // construction before any later provider is asked; every call resolves all five anew.
    return new EddInfoPresenter(dataSourceProvider.get(), routerProvider.get(), apiProvider.get(), pushProvider.get(), resourcesProvider.get());
  }
}
