package com.obdavex.presenters.info.infoView;

import com.obdavex.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoViewMembersInjector implements MembersInjector<InfoFragment> {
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
