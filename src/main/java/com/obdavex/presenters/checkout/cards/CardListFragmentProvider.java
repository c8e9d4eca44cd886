/*
 * Offers a LinkedCardListFragment to Dagger as a BaseFragment. The fragment is taken from its
 * provider on each get() call and passes through provideFragment. That method hands it to the
 * module's provideView, then returns the same fragment.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListFragmentProvider implements Factory<BaseFragment> {
  private final LinkedCardListModule module;

  private final Provider<LinkedCardListFragment> fragmentProvider;

  public CardListFragmentProvider(LinkedCardListModule module,
      Provider<LinkedCardListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static CardListFragmentProvider create(LinkedCardListModule module,
      Provider<LinkedCardListFragment> fragmentProvider) {
    return new CardListFragmentProvider(module, fragmentProvider);
  }

  public static BaseFragment provideFragment(LinkedCardListModule module, LinkedCardListFragment fragment) {
    module.provideView(fragment);
    // Throws NullPointerException with this message when the fragment provider or a direct caller
    // supplies null.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }

  @Override
  public BaseFragment get() {
    return provideFragment(module, fragmentProvider.get());
  }
}
