/*
 * Supplies info-view subcomponent builders from the observer component; each get call makes a new
 * builder as an inner instance of that component.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class InfoViewFromObserverComponentProvider implements Provider<com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder> {
  InfoViewFromObserverComponentProvider(AppComponent3.ObserverComponent component) {
    this.component = component;
  }

  @Override
  public com.obdavex.presenters.info.infoView.InfoViewSubcomponent.Builder get() {
    return component.new InfoViewBuilderImpl();
  }

  private final AppComponent3.ObserverComponent component;
}
