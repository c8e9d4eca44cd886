/*
 * Supplies UnlockCombinedViewInjector builders from the held SecondaryActivityComponent, making a
 * new inner builder for each get() without reusing earlier ones.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class SecondaryActivityUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.SecondaryActivityComponent component;

  SecondaryActivityUnlockCombinedViewProvider(AppComponent3.SecondaryActivityComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
