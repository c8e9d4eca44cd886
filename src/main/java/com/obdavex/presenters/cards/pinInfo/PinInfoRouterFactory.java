/*
 * Exposes the CardPinInfoFragment as a BaseFragment binding. get resolves the fragment, and
 * provideView shows it to CardPinInfoModule, checks it is not null and returns the same object
 * upcast.
 */
package com.obdavex.presenters.cards.pinInfo;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinInfoRouterFactory implements Factory<BaseFragment> {
  private final CardPinInfoModule module;

  /**
   * Supplies the CardPinInfoFragment that becomes the returned BaseFragment.
   */
  private final Provider<CardPinInfoFragment> presenter;

  public PinInfoRouterFactory(
      CardPinInfoModule module,
      Provider<CardPinInfoFragment> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, presenter.get());
  }

  public static PinInfoRouterFactory create(CardPinInfoModule module,
      Provider<CardPinInfoFragment> presenter) {
    return new PinInfoRouterFactory(module, presenter);
  }

  public static BaseFragment provideView(CardPinInfoModule module, CardPinInfoFragment fragment) {
    module.provideView(fragment);
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    // The result is always the argument, whatever the module does with it.
    return (BaseFragment) fragment;
  }
}
