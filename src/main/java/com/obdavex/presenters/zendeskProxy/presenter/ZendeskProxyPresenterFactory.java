/*
 * Creates ZendeskProxyPresenter instances from four providers. These supply a ZendeskManager, a
 * ZendeskProxyRouting, a ZendeskProxyArgs and a SupportTracker. get() asks each provider once and
 * passes the results straight to the presenter constructor, so every call yields a new presenter.
 */
package com.obdavex.presenters.zendeskProxy.presenter;

import com.obdavex.analytics.tracking.SupportTracker;
import com.obdavex.app.di.zendesk.ZendeskManager;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyRouting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskProxyPresenterFactory implements Factory<ZendeskProxyPresenter> {
  private final Provider<ZendeskManager> sessionProvider;

  private final Provider<ZendeskProxyRouting> navigatorProvider;

  private final Provider<ZendeskProxyArgs> lifecycleProvider;

  private final Provider<SupportTracker> trackerProvider;

  /**
   * Stores the four providers without calling them or checking them for null.
   */
  public ZendeskProxyPresenterFactory(Provider<ZendeskManager> sessionProvider,
      Provider<ZendeskProxyRouting> navigatorProvider, Provider<ZendeskProxyArgs> lifecycleProvider,
      Provider<SupportTracker> trackerProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ZendeskProxyPresenter get() {
    // Providers are called left to right (session, navigator, lifecycle, tracker). An exception
    // from one skips those after it, and no presenter is built.
    return new ZendeskProxyPresenter(sessionProvider.get(), navigatorProvider.get(), lifecycleProvider.get(), trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same four providers in the same order.
   */
  public static ZendeskProxyPresenterFactory create(Provider<ZendeskManager> sessionProvider,
      Provider<ZendeskProxyRouting> navigatorProvider,
      Provider<ZendeskProxyArgs> lifecycleProvider,
      Provider<SupportTracker> trackerProvider) {
    return new ZendeskProxyPresenterFactory(sessionProvider, navigatorProvider, lifecycleProvider, trackerProvider);
  }
}
