package com.obdavex.presenters.regionBlocked.view;

import com.obdavex.presenters.regionBlocked.RegionBlockedActions;

import dagger.MembersInjector;

public final class RegionBlockedActivityMembersInjector implements MembersInjector<RegionBlockedActivity> {

  /**
   * Writes the presenter straight into the activity's field, with no null check.
   */
  public static void injectPresenter(RegionBlockedActivity instance, RegionBlockedActions presenter) {
    instance.presenter = presenter;
  }
}
