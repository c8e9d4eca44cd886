package com.obdavex.presenters.bonus.details.view;

import com.obdavex.countdown.Scheduler2;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.bonus.details.BonusDetailsActions;

import dagger.MembersInjector;

/**
 * These static setters write fields directly, so those fields must stay non-private and writable
 * from this package.
 */
public final class BonusDetailsActivityInjector implements MembersInjector<BonusDetailsActivity> {
  public static void injectAmountFormatter(BonusDetailsActivity instance,
      BalanceAmountFormatter amountFormatter) {
    instance.balanceAmountFormatter = amountFormatter;
  }

  public static void injectPresenter(BonusDetailsActivity instance,
      BonusDetailsActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BonusDetailsActivity instance, Scheduler2 router) {
    instance.scheduler = router;
  }
}
