/*
 * Builds a new ConfirmOrderPresenterImpl on every get from the flow presenter, ConfirmOrderArgs,
 * Android Context and order card tracker taken from its providers. Unlike the module-backed
 * factories, it calls the constructor directly and does no null check. ConfirmOrderFlowFactory
 * consumes a provider of this type and returns the instance as the ConfirmOrderPresenter.
 */
package com.obdavex.presenters.orderCard.confirmOrder.presenter;

import android.content.Context;

import com.obdavex.analytics.tracking.OrderCardTracker;
import com.obdavex.presenters.orderCard.OrderCardFlowPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderInteractorFactory implements Factory<ConfirmOrderPresenterImpl> {
  private final Provider<OrderCardFlowPresenter> orderCardPresenter;

  private final Provider<ConfirmOrderArgs> args;

  private final Provider<Context> context;

  private final Provider<OrderCardTracker> orderCardTracker;

  public ConfirmOrderInteractorFactory(
      Provider<OrderCardFlowPresenter> orderCardPresenterProvider,
      Provider<ConfirmOrderArgs> argsProvider,
      Provider<Context> contextProvider,
      Provider<OrderCardTracker> orderCardTrackerProvider) {
    this.orderCardPresenter = orderCardPresenterProvider;
    this.args = argsProvider;
    this.context = contextProvider;
    this.orderCardTracker = orderCardTrackerProvider;
  }

  @Override
  public ConfirmOrderPresenterImpl get() {
    // Arguments are resolved in constructor order, and each call creates a fresh instance, so
    // presenter state is not shared between gets.
    return new ConfirmOrderPresenterImpl(
        orderCardPresenter.get(), args.get(), context.get(), orderCardTracker.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static ConfirmOrderInteractorFactory create(
      Provider<OrderCardFlowPresenter> orderCardPresenterProvider,
      Provider<ConfirmOrderArgs> argsProvider,
      Provider<Context> contextProvider,
      Provider<OrderCardTracker> orderCardTrackerProvider) {
    return new ConfirmOrderInteractorFactory(
        orderCardPresenterProvider, argsProvider, contextProvider, orderCardTrackerProvider);
  }
}
