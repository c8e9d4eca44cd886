/*
 * Dagger factory that builds a LastFourDigitsValidator from Android Resources. Each get call
 * resolves the Resources provider and builds a new validator.
 */
package com.obdavex.domain.validation.card;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardCvvValidatorFactory implements Factory<LastFourDigitsValidator> {
  private final Provider<Resources> resources;

  public CardCvvValidatorFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public LastFourDigitsValidator get() {
    return new LastFourDigitsValidator(resources.get());
  }

  /**
   * Static shortcut for the constructor; it stores the provider without resolving it.
   */
  public static CardCvvValidatorFactory create(Provider<Resources> resources) {
    return new CardCvvValidatorFactory(resources);
  }
}
