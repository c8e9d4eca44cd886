/*
 * Provides a DiscountInfoFragment from its provider as the BaseFragment binding, passing it
 * through DiscountInfoModule.provideBaseFragment on every get().
 */
package com.obdavex.presenters.discount;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.discount.view.DiscountInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountModuleProvideViewFactory implements Factory<BaseFragment> {
  private final DiscountInfoModule module;

  private final Provider<DiscountInfoFragment> view;

  public DiscountModuleProvideViewFactory(
      DiscountInfoModule module, Provider<DiscountInfoFragment> view) {
    this.module = module;
    this.view = view;
  }

  public static DiscountModuleProvideViewFactory create(
      DiscountInfoModule module, Provider<DiscountInfoFragment> view) {
    return new DiscountModuleProvideViewFactory(module, view);
  }

  /**
   * The module call's return value is not used, and the fragment passed in is what comes back. It
   * first goes through a null check that throws NullPointerException with the message, then a cast
   * that throws ClassCastException if the instance is not a BaseFragment.
   */
  public static BaseFragment provideDiscountView(
      DiscountInfoModule instance, DiscountInfoFragment view) {
    instance.provideBaseFragment(view);
    Preconditions.checkNotNull(
        view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideDiscountView(module, view.get());
  }
}
