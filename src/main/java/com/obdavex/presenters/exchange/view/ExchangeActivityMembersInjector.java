/*
 * Writes the given FlowPresenter straight into the activity's verificationHelper field, without
 * any null check.
 */
package com.obdavex.presenters.exchange.view;

import com.obdavex.presenters.verification.flow.FlowPresenter;

public final class ExchangeActivityMembersInjector {
  public static void injectVerification(ExchangeActivity instance,
      FlowPresenter verification) {
    instance.verificationHelper = verification;
  }
}
