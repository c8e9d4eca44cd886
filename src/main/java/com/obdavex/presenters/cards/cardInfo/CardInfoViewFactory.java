/*
 * Provides a CardInfoDialogFactoryImpl as the CardInfoDialogFactory. get draws an implementation
 * from its provider on every call. The static proxy runs the module's provideViewFactory with it,
 * discards that call's result, null-checks the implementation and returns the same object.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.presenters.cards.cardInfo.view.CardInfoDialogFactory;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoDialogFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoViewFactory implements Factory<CardInfoDialogFactory> {
  private final CardInfoModule module;
  
  private final Provider<CardInfoDialogFactoryImpl> dialogsProvider;
  
  public CardInfoViewFactory(CardInfoModule module, Provider<CardInfoDialogFactoryImpl> dialogsProvider) {
    this.module = module;
    this.dialogsProvider = dialogsProvider;
  }

  @Override
  public CardInfoDialogFactory get() {
    return provideView(module, dialogsProvider.get());
  }
  
  public static CardInfoViewFactory create(CardInfoModule module, Provider<CardInfoDialogFactoryImpl> dialogsProvider) {
    return new CardInfoViewFactory(module, dialogsProvider);
  }

  /**
   * Proxies {@link CardInfoModule#provideViewFactory(CardInfoDialogFactoryImpl)}.
   */
  public static CardInfoDialogFactory provideView(CardInfoModule instance, CardInfoDialogFactoryImpl dialogs) {
    instance.provideViewFactory(dialogs);
    // The check runs after provideViewFactory, so that method may receive null before this throws
    // NullPointerException.
    Preconditions.checkNotNull(dialogs, "Cannot return null from a non-@Nullable @Provides method");
    return dialogs;
  }
}
