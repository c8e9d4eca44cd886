/*
 * Supplies a CardInfoFragment as the BaseFragment binding. get draws the fragment from its
 * provider and passes it to the static proxy. The proxy runs the module's provideFragment on it,
 * ignores anything that call returns, then null-checks the fragment and returns that same
 * instance.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoFragmentFactory implements Factory<BaseFragment> {
  private final CardInfoModule module;
  
  private final Provider<CardInfoFragment> fragmentProvider;
  
  public CardInfoFragmentFactory(CardInfoModule module, Provider<CardInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragmentApi(module, fragmentProvider.get());
  }
  
  public static CardInfoFragmentFactory create(CardInfoModule module, Provider<CardInfoFragment> fragmentProvider) {
    return new CardInfoFragmentFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link CardInfoModule#provideFragment(CardInfoFragment)}.
   */
  public static BaseFragment provideFragmentApi(CardInfoModule instance, CardInfoFragment fragment) {
    instance.provideFragment(fragment);
    // Because this check follows the module call, a null fragment is passed to provideFragment
    // before the NullPointerException is raised.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }
}
