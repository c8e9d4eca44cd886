/*
 * Supplies builders for the proxy activity injector; each get call creates a new builder as an
 * inner instance of the held component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class ZendeskProxyBuilderProvider implements Provider<ZendeskProxyActivityInjector.Builder> {
  ZendeskProxyBuilderProvider(AppComponent3 component) {
    this.component = component;
  }

  @Override
  public ZendeskProxyActivityInjector.Builder get() {
    return component.new ZendeskBuilderImpl();
  }

  private final AppComponent3 component;
}
