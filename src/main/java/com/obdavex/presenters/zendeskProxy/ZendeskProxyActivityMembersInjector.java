/*
 * Writes a ZendeskManager into a ZendeskProxyActivity's androidInjector field through the static
 * injectSession, while injectMembers always throws.
 */
package com.obdavex.presenters.zendeskProxy;

import com.obdavex.app.di.zendesk.ZendeskManager;

import dagger.MembersInjector;

public final class ZendeskProxyActivityMembersInjector implements MembersInjector<ZendeskProxyActivity> {
  @Override
  public void injectMembers(ZendeskProxyActivity instance) {
    // Members are injected through the static inject method only.
    throw new UnsupportedOperationException();
  }

  public static void injectSession(ZendeskProxyActivity instance, ZendeskManager androidInjector) {
    // Plain field write with no null check, so a null argument is stored as is.
    instance.androidInjector = androidInjector;
  }
}
