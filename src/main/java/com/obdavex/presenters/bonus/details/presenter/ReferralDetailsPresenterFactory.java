/*
 * Creates a new ReferralDetailsPresenter on each get(), giving it a NicknameService and a
 * ReferralRouter that are read from their providers at call time; create() is the static entry
 * that wraps both providers.
 */
package com.obdavex.presenters.bonus.details.presenter;

import com.obdavex.presenters.profile.router.ReferralRouter;
import com.obdavex.profile.domain.NicknameService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralDetailsPresenterFactory implements Factory<ReferralDetailsPresenter> {
  private final Provider<NicknameService> profile;

  private final Provider<ReferralRouter> referralRouter;

  public ReferralDetailsPresenterFactory(Provider<NicknameService> profile,
      Provider<ReferralRouter> referralRouter) {
    this.profile = profile;
    this.referralRouter = referralRouter;
  }

  @Override public ReferralDetailsPresenter get() {
    // The NicknameService goes first and the router second, which matches the presenter
    // constructor's parameter order.
    return new ReferralDetailsPresenter(profile.get(), referralRouter.get());
  }

  public static ReferralDetailsPresenterFactory create(Provider<NicknameService> profile,
      Provider<ReferralRouter> referralRouter) {
    return new ReferralDetailsPresenterFactory(profile, referralRouter);
  }
}
