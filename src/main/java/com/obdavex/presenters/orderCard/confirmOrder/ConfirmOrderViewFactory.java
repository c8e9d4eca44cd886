/*
 * Exposes ConfirmOrderFragment as a BaseFragment binding. The get method takes the fragment from
 * its provider, passes it to the module's provideView, and returns that same fragment.
 */
package com.obdavex.presenters.orderCard.confirmOrder;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderViewFactory implements Factory<BaseFragment> {
  private final ConfirmOrderModule module;

  private final Provider<ConfirmOrderFragment> view;

  public ConfirmOrderViewFactory(
      ConfirmOrderModule module, Provider<ConfirmOrderFragment> viewProvider) {
    this.module = module;
    this.view = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return proxyProvideConfirmOrderView(module, view.get());
  }

  public static ConfirmOrderViewFactory create(
      ConfirmOrderModule module, Provider<ConfirmOrderFragment> viewProvider) {
    return new ConfirmOrderViewFactory(module, viewProvider);
  }

  public static BaseFragment proxyProvideConfirmOrderView(
      ConfirmOrderModule instance, ConfirmOrderFragment view) {
    // Anything provideView returns is discarded. The returned BaseFragment is the input fragment,
    // upcast, and a null fragment throws NullPointerException after the module has seen it.
    instance.provideView(view);
    return Preconditions.checkNotNull(
        view, "Cannot return null from a non-@Nullable @Provides method");
  }
}
