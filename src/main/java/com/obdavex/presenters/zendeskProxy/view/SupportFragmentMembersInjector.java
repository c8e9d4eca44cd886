/*
 * Sets the presenter and errorParser fields of a ZendeskProxyFragment through two independent
 * static methods, while injectMembers always throws.
 */
package com.obdavex.presenters.zendeskProxy.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyView;

import dagger.MembersInjector;

public final class SupportFragmentMembersInjector implements MembersInjector<ZendeskProxyFragment> {
  @Override
  public void injectMembers(ZendeskProxyFragment instance) {
    // Members are injected through the static inject methods only.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ZendeskProxyFragment instance,
      ZendeskProxyView presenter) {
    // Stores the ZendeskProxyView with no null check.
    instance.presenter = presenter;
  }

  public static void injectTracker(ZendeskProxyFragment instance,
      ErrorParser errorParser) {
    // Writes the errorParser field; each field is set only if its own method is called.
    instance.errorParser = errorParser;
  }
}
