/*
 * Supplies the Card for the card-not-received flow by asking NotReceivedFlowModule to derive it
 * from the flow's NotReceivedArgs.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.model.accounts.Card;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedCardFactory implements Factory<Card> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedArgs> argsProvider;

  public NotReceivedCardFactory(NotReceivedFlowModule module,
      Provider<NotReceivedArgs> argsProvider) {
    this.module = module;
    this.argsProvider = argsProvider;
  }

  @Override
  public Card get() {
    return provideCard(module, argsProvider.get());
  }

  public static NotReceivedCardFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedArgs> argsProvider) {
    return new NotReceivedCardFactory(module, argsProvider);
  }

  public static Card provideCard(NotReceivedFlowModule module, NotReceivedArgs args) {
    // Unlike the neighbouring factories, this one uses the module's return value as its result, so
    // the module decides which Card is used. A null Card throws NullPointerException with the
    // message below instead of being injected.
    Card card = module.provideCard(args);
    Preconditions.checkNotNull(card, "Cannot return null from a non-@Nullable @Provides method");
    return card;
  }
}
