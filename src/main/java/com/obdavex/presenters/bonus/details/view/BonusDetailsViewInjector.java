package com.obdavex.presenters.bonus.details.view;

import com.obdavex.presenters.bonus.details.ReferralDetailsActions;

import dagger.MembersInjector;

/**
 * Writes the presenter field directly, so it must remain accessible from this package.
 */
public final class BonusDetailsViewInjector implements MembersInjector<ReferralDetailsFragment> {
  public static void injectPresenter(ReferralDetailsFragment instance,
      ReferralDetailsActions presenter) {
    instance.presenter = presenter;
  }
}
