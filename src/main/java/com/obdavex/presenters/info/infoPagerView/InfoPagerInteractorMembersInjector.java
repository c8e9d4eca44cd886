package com.obdavex.presenters.info.infoPagerView;

import dagger.MembersInjector;

public final class InfoPagerInteractorMembersInjector implements MembersInjector<InfoPagerFragment> {
  /**
   * Writes the field directly with no null check, so InfoPagerFragment.args cannot be private.
   */
  public static void injectInteractor(InfoPagerFragment instance, InfoPagerViewArgs interactor) {
    instance.args = interactor;
  }
}
