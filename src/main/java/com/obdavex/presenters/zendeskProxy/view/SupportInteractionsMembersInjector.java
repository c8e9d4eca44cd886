/*
 * Assigns a SupportInteractionsRouter to a ZendeskHelpMenu's router field through injectRouter,
 * while injectMembers always throws.
 */
package com.obdavex.presenters.zendeskProxy.view;

import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter;

import dagger.MembersInjector;

public final class SupportInteractionsMembersInjector implements MembersInjector<ZendeskHelpMenu> {
  @Override
  public void injectMembers(ZendeskHelpMenu instance) {
    // Members are injected through the static inject method only.
    throw new UnsupportedOperationException();
  }

  public static void injectRouter(ZendeskHelpMenu instance,
      SupportInteractionsRouter router) {
    // Direct field write with no null check, so a null router is stored as is.
    instance.router = router;
  }
}
