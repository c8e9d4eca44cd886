/*
 * Declares a Dagger Android injector for InfoPageFragment, plus its factory type.
 */
package com.obdavex.presenters.info.infoPagerView;

import dagger.android.AndroidInjector;

public interface InfoPagerActivitySubcomponent extends AndroidInjector<InfoPageFragment> {
  interface Builder extends AndroidInjector.Factory<InfoPageFragment> {
  }
}
