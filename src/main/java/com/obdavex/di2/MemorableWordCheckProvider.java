/*
 * Supplies check-memorable-word subcomponent builders from the observer component; each get call
 * makes a new builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class MemorableWordCheckProvider implements Provider<com.obdavex.presenters.memorableWord.check.CheckMemorableWordSubcomponent.Builder> {
  MemorableWordCheckProvider(AppComponent3.ObserverComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.memorableWord.check.CheckMemorableWordSubcomponent.Builder get() {
    return component.new MemorableWordCheckBuilderImpl();
  }

  private final AppComponent3.ObserverComponent component;
}
