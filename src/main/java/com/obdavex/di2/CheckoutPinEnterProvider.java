/*
 * Supplies PinEnterSubcomponent builders in two parent scopes. The outer class creates them inside
 * the checkout PIN component, and the nested class creates them inside the checkout unlock
 * subcomponent. In both, each get() makes a new builder bound to the component held by that
 * provider.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class CheckoutPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.CheckoutComponent.CheckoutPinComponent component;

    CheckoutPinEnterProvider(AppComponent3.CheckoutComponent.CheckoutPinComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilderImpl();
    }

  /**
   * Returns the same builder type as the outer provider. The difference is that its
   * PinEnterBuilder belongs to CheckoutUnlockSubcomponent rather than to CheckoutPinComponent.
   */
  static final class ForCheckoutUnlockSubcomponent implements Provider<PinEnterSubcomponent.Builder> {

      final AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component;

      ForCheckoutUnlockSubcomponent(AppComponent3.CheckoutComponent.CheckoutUnlockSubcomponent component) {
          this.component = component;
      }

      @Override
      public PinEnterSubcomponent.Builder get() {
          return component.new PinEnterBuilder();
      }
  }
}
