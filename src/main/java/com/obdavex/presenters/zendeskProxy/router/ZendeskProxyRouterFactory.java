/*
 * Creates ZendeskProxyRouter instances from providers of a Router, a BaseActivity and a
 * TaggedObjectRegistry. Each get() asks all three providers once and constructs a new router with
 * their values.
 */
package com.obdavex.presenters.zendeskProxy.router;

import com.obdavex.BaseActivity;
import com.obdavex.core.presentation.router.Router;
import com.obdavex.core.presentation.view.TaggedObjectRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZendeskProxyRouterFactory implements Factory<ZendeskProxyRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<BaseActivity> activityProvider;

  private final Provider<TaggedObjectRegistry> viewProvider;

  public ZendeskProxyRouterFactory(Provider<Router> routerProvider,
      Provider<BaseActivity> activityProvider, Provider<TaggedObjectRegistry> viewProvider) {
    // Assignments only; no provider is invoked while the factory is being built.
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ZendeskProxyRouter get() {
    // Providers are called in argument order: router, activity, then registry. The activity comes
    // from whatever BaseActivity binding the graph supplies.
    return new ZendeskProxyRouter(routerProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static ZendeskProxyRouterFactory create(Provider<Router> routerProvider,
      Provider<BaseActivity> activityProvider, Provider<TaggedObjectRegistry> viewProvider) {
    return new ZendeskProxyRouterFactory(routerProvider, activityProvider, viewProvider);
  }
}
