/*
 * Exposes the module's isFeatureEnabled flag as a Boolean binding. get calls the module on each
 * request and boxes the result. provideFlag returns the primitive.
 */
package com.obdavex.presenters.cards.cardInfo.presenter;

import dagger.internal.Factory;

public final class CardInfoFlagFactory implements Factory<Boolean> {
  private final CardStateModule module;
  
  public CardInfoFlagFactory(CardStateModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return Boolean.valueOf(module.isFeatureEnabled());
  }
  
  public static CardInfoFlagFactory create(CardStateModule module) {
    return new CardInfoFlagFactory(module);
  }

  /**
   * Proxies {@link CardStateModule#isFeatureEnabled()}.
   */
  public static boolean provideFlag(CardStateModule instance) {
    return instance.isFeatureEnabled();
  }
}
