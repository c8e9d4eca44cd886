/*
 * Injects three fields into a BonusDetailsActivity. injectMembers fetches a
 * BalanceAmountFormatter, a BonusDetailsActions presenter and an ActionScheduler from their
 * providers and hands each to a static setter that writes one field. The setters can also be
 * called one by one, for example to put a single replacement in place.
 */
package com.obdavex.presenters.bonus.details.view;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.presenters.bonus.details.BonusDetailsActions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BonusDetailsActivityInjector implements MembersInjector<BonusDetailsActivity> {
  private final Provider<BalanceAmountFormatter> amountFormatterProvider;

  private final Provider<BonusDetailsActions> presenterProvider;

  private final Provider<ActionScheduler> routerProvider;

  public BonusDetailsActivityInjector(Provider<BalanceAmountFormatter> amountFormatterProvider,
      Provider<BonusDetailsActions> presenterProvider, Provider<ActionScheduler> routerProvider) {
    this.amountFormatterProvider = amountFormatterProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BonusDetailsActivity instance) {
    // The three fields are set one after another in this order; each provider is queried once per
    // injectMembers call.
    injectAmountFormatter(instance, amountFormatterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAmountFormatter(BonusDetailsActivity instance,
      BalanceAmountFormatter amountFormatter) {
    // Stores the formatter in the activity's balanceAmountFormatter field, replacing any value
    // already there.
    instance.balanceAmountFormatter = amountFormatter;
  }

  public static void injectPresenter(BonusDetailsActivity instance,
      BonusDetailsActions presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(BonusDetailsActivity instance, ActionScheduler router) {
    // Although the method and parameter are named router, the value is an ActionScheduler, and it
    // lands in the activity's scheduler field.
    instance.scheduler = router;
  }
}
