/*
 * Produces an ExpiryDateValidator from Android Resources. The Resources provider is resolved on
 * each get call, and a new validator is built each time.
 */
package com.obdavex.domain.validation.card;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardNumberValidatorFactory implements Factory<ExpiryDateValidator> {
  private final Provider<Resources> resources;

  public CardNumberValidatorFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public ExpiryDateValidator get() {
    return new ExpiryDateValidator(resources.get());
  }

  /**
   * Stores the provider in a new factory; nothing is resolved at this point.
   */
  public static CardNumberValidatorFactory create(Provider<Resources> resources) {
    return new CardNumberValidatorFactory(resources);
  }
}
