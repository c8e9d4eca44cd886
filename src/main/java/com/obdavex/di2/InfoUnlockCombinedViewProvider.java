/*
 * Provides UnlockCombinedViewInjector builders from the held InfoComponent, creating a separate
 * inner builder whenever get() is called.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoUnlockCombinedViewProvider implements Provider<UnlockCombinedViewInjector.Builder> {
  final AppComponent3.InfoComponent component;

  InfoUnlockCombinedViewProvider(AppComponent3.InfoComponent component) {
    this.component = component;
  }

  @Override
  public UnlockCombinedViewInjector.Builder get() {
    return component.new UnlockCombinedViewInjectorBuilderImpl();
  }
}
