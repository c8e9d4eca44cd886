/*
 * Provides the CardDetailsFragment under the BaseFragment type. provideScreen() passes the
 * fragment to the module's screen() method, then returns the same fragment instance cast to
 * BaseFragment. get() resolves the fragment provider on each call.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsViewFactory implements Factory<BaseFragment> {
  private final CardDetailsModule module;

  private final Provider<CardDetailsFragment> view;

  public CardDetailsViewFactory(CardDetailsModule module, Provider<CardDetailsFragment> view) {
    this.module = module;
    this.view = view;
  }

  public static CardDetailsViewFactory create(CardDetailsModule module,
      Provider<CardDetailsFragment> view) {
    return new CardDetailsViewFactory(module, view);
  }

  public static BaseFragment provideScreen(CardDetailsModule module, CardDetailsFragment view) {
    // The module's result is not used; the given fragment itself is provided.
    module.screen(view);
    // A null fragment ends here with a NullPointerException carrying this message, after the
    // module call has already seen it.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override public BaseFragment get() {
    return provideScreen(module, view.get());
  }
}
