/*
 * Produces a new BonusRedeemRouter on every get() from a Router and an InAppPush, both taken from
 * their providers at call time.
 */
package com.obdavex.presenters.bonus.details.routing;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusDetailsRouterPushFactory implements Factory<BonusRedeemRouter> {
  private final Provider<Router> router;

  private final Provider<InAppPush> inAppPush;

  public BonusDetailsRouterPushFactory(Provider<Router> router, Provider<InAppPush> inAppPush) {
    this.router = router;
    this.inAppPush = inAppPush;
  }

  @Override public BonusRedeemRouter get() {
    // The Router comes first and InAppPush second, as the BonusRedeemRouter constructor expects.
    return new BonusRedeemRouter(router.get(), inAppPush.get());
  }

  public static BonusDetailsRouterPushFactory create(Provider<Router> router, Provider<InAppPush> inAppPush) {
    return new BonusDetailsRouterPushFactory(router, inAppPush);
  }
}
