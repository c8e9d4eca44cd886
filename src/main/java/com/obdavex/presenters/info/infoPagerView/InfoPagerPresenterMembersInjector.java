package com.obdavex.presenters.info.infoPagerView;

import dagger.MembersInjector;

public final class InfoPagerPresenterMembersInjector implements MembersInjector<InfoPageFragment> {
  /**
   * Writes the field directly with no null check, so args cannot be private.
   */
  public static void injectPresenter(InfoPageFragment instance, InfoPageArgs presenter) {
    instance.args = presenter;
  }
}
