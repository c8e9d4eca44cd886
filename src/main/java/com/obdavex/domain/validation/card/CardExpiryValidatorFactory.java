/*
 * Builds a CardNumberValidator from Android Resources taken from a provider. Every get call
 * resolves the provider and returns a new validator.
 */
package com.obdavex.domain.validation.card;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardExpiryValidatorFactory implements Factory<CardNumberValidator> {
  private final Provider<Resources> resources;

  public CardExpiryValidatorFactory(Provider<Resources> resources) {
    this.resources = resources;
  }

  @Override
  public CardNumberValidator get() {
    return new CardNumberValidator(resources.get());
  }

  /**
   * Only wraps the provider; no Resources are fetched until get is called.
   */
  public static CardExpiryValidatorFactory create(Provider<Resources> resources) {
    return new CardExpiryValidatorFactory(resources);
  }
}
