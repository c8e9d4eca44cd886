/*
 * Produces LinkedCardsArgs for Dagger by asking the activity module to build them from a
 * LifecycleComponent. The sibling bindings return their own input, but the value returned here is
 * whatever the module's provideLifecyclePresenter yields.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardsArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListViewFactory implements Factory<LinkedCardsArgs> {
  private final LinkedCardListActivityModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public CardListViewFactory(LinkedCardListActivityModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CardListViewFactory create(LinkedCardListActivityModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new CardListViewFactory(module, lifecycleProvider);
  }

  public static LinkedCardsArgs provideView(LinkedCardListActivityModule module, LifecycleComponent lifecycle) {
    // checkNotNull passes a non-null module result straight back. It throws NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideLifecyclePresenter(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinkedCardsArgs get() {
    return provideView(module, lifecycleProvider.get());
  }
}
