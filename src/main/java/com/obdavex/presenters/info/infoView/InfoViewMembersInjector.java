package com.obdavex.presenters.info.infoView;

import com.obdavex.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoViewMembersInjector implements MembersInjector<InfoFragment> {
  @Override
  public void injectMembers(InfoFragment instance) {
    // No providers are held here; the screen's graph calls the static inject methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Keeps the provider itself, so args are resolved each time the fragment asks.
   */
  public static void injectPresenter(InfoFragment instance, Provider<InfoViewArgs> presenter) {
    instance.args = presenter;
  }

  public static void injectRouter(InfoFragment instance, BaseActivity router) {
    instance.activity = router;
  }
}
