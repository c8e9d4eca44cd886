/*
 * Exposes the CardListFragment as a BaseFragment: get() resolves the fragment, runs it through
 * CardListModule.provideFragmentView and returns the same fragment object after a null check.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotActivatedCardsViewFactory implements Factory<BaseFragment> {
  private final CardListModule module;

  private final Provider<CardListFragment> viewProvider;

  public NotActivatedCardsViewFactory(CardListModule module,
      Provider<CardListFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragmentView(module, viewProvider.get());
  }

  public static NotActivatedCardsViewFactory create(CardListModule module,
      Provider<CardListFragment> viewProvider) {
    return new NotActivatedCardsViewFactory(module, viewProvider);
  }

  /**
   * The module call's return value is ignored. A null view is passed into the module and only then
   * raises NullPointerException, and the cast to BaseFragment needs CardListFragment to extend it.
   */
  public static BaseFragment provideFragmentView(CardListModule module, CardListFragment view) {
    module.provideFragmentView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }
}
