/*
 * Sets the presenter of a ReferralDetailsFragment by fetching a ReferralDetailsActions from the
 * provider and writing it through the static injectPresenter.
 */
package com.obdavex.presenters.bonus.details.view;

import com.obdavex.presenters.bonus.details.ReferralDetailsActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BonusDetailsViewInjector implements MembersInjector<ReferralDetailsFragment> {
  private final Provider<ReferralDetailsActions> presenterProvider;

  public BonusDetailsViewInjector(Provider<ReferralDetailsActions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReferralDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReferralDetailsFragment instance,
      ReferralDetailsActions presenter) {
    // Direct field write; the fragment's presenter field must be reachable from this package.
    instance.presenter = presenter;
  }
}
