/*
 * Declares a Dagger Android injector for InfoFragment, plus its factory type.
 */
package com.obdavex.presenters.info.infoView;

import dagger.android.AndroidInjector;

public interface InfoViewSubcomponent extends AndroidInjector<InfoFragment> {
  interface Builder extends AndroidInjector.Factory<InfoFragment> {
  }
}
