/*
 * Hands Dagger the CardEntityMapper by calling the module's createMapper on every get(). A null
 * result becomes a NullPointerException through checkNotNull instead of reaching the injected
 * class.
 */
package com.obdavex.storage.room.card;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardEntityMapperFactory implements Factory<CardEntityMapper> {
  private final CardDaoProvider module;

  public CardEntityMapperFactory(CardDaoProvider module) {
    this.module = module;
  }

  @Override
  public CardEntityMapper get() {
    return provideCardEntityMapper(module);
  }

  public static CardEntityMapperFactory create(CardDaoProvider module) {
    return new CardEntityMapperFactory(module);
  }

  public static CardEntityMapper provideCardEntityMapper(CardDaoProvider instance) {
    return Preconditions.checkNotNull(
        instance.createMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
