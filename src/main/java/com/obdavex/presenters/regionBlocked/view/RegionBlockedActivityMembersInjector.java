/*
 * Gives a RegionBlockedActivity its presenter: injectMembers takes a RegionBlockedActions from the
 * held provider and writes it into the activity's presenter field.
 */
package com.obdavex.presenters.regionBlocked.view;

import com.obdavex.presenters.regionBlocked.RegionBlockedActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegionBlockedActivityMembersInjector implements MembersInjector<RegionBlockedActivity> {
  private final Provider<RegionBlockedActions> presenterProvider;

  public RegionBlockedActivityMembersInjector(Provider<RegionBlockedActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegionBlockedActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the field without an injector instance; it assigns whatever it is
   * given, null included.
   */
  public static void injectPresenter(RegionBlockedActivity instance, RegionBlockedActions presenter) {
    instance.presenter = presenter;
  }
}
