/*
 * Gives UnlockCombinedViewInjector builders rooted in the held AuthRecoveryComponent. Each get()
 * makes a new inner builder, and a null component would make get() throw.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class AuthRecoveryUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.AuthRecoveryComponent component;

  AuthRecoveryUnlockCombinedViewProvider(AppComponent3.AuthRecoveryComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
