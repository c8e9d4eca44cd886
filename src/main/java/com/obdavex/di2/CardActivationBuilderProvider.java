/*
 * Supplies card-activation component builders from the activation component passed at
 * construction.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cardActivation.activate.CardActivationComponent;

import javax.inject.Provider;

class CardActivationBuilderProvider implements Provider<CardActivationComponent.Builder> {
    final AppComponent3.ActivationComponent owner;

    CardActivationBuilderProvider(final AppComponent3.ActivationComponent owner) {
      this.owner = owner;
    }

    @Override
    public CardActivationComponent.Builder get() {
      // Each call creates a new builder whose enclosing instance is that activation component.
      return owner.new ActivationBuilderImpl();
    }
  }
