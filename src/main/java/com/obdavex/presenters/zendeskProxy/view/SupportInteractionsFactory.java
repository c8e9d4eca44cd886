/*
 * Produces a new ZendeskHelpMenu on each get() via proxyProvideInstance, without using any
 * providers.
 */
package com.obdavex.presenters.zendeskProxy.view;

import dagger.internal.Factory;

public final class SupportInteractionsFactory implements Factory<ZendeskHelpMenu> {
  @Override
  public ZendeskHelpMenu get() {
    return proxyProvideInstance();
  }

  public static ZendeskHelpMenu proxyProvideInstance() {
    return new ZendeskHelpMenu();
  }
}
