/*
 * Supplies the list screen's presenter under the LinkedCardListPresenterContract type. On get() it
 * resolves three providers, the concrete presenter, the fragment and a PresenterBindingFactory,
 * and hands all three, with the module, to providePresenter. The module receives the fragment and
 * the factory together with the presenter. Only the presenter is checked and returned, so the
 * fragment and the factory matter here only through that module call.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.checkout.cards.presenter.LinkedCardListPresenter;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListPresenterProvider implements Factory<LinkedCardListPresenterContract> {
  private final LinkedCardListModule module;

  private final Provider<LinkedCardListPresenter> presenterProvider;

  private final Provider<LinkedCardListFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public CardListPresenterProvider(LinkedCardListModule module,
      Provider<LinkedCardListPresenter> presenterProvider,
      Provider<LinkedCardListFragment> fragmentProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.viewProvider = viewProvider;
  }

  public static CardListPresenterProvider create(LinkedCardListModule module,
      Provider<LinkedCardListPresenter> presenterProvider,
      Provider<LinkedCardListFragment> fragmentProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new CardListPresenterProvider(module, presenterProvider, fragmentProvider, viewProvider);
  }

  public static LinkedCardListPresenterContract providePresenter(LinkedCardListModule module, LinkedCardListPresenter presenter, LinkedCardListFragment fragment, PresenterBindingFactory viewFactory) {
    module.providePresenter(presenter, fragment, viewFactory);
    // A null presenter ends the call with NullPointerException carrying this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (LinkedCardListPresenterContract) presenter;
  }

  @Override
  public LinkedCardListPresenterContract get() {
    // The providers are resolved on every call: presenter first, then fragment, then binding
    // factory.
    return providePresenter(module, presenterProvider.get(), fragmentProvider.get(), viewProvider.get());
  }
}
