/*
 * Declares a Dagger Android injector for InfoPagerFragment, plus its factory type.
 */
package com.obdavex.presenters.info.infoPagerView;

import dagger.android.AndroidInjector;

public interface InfoPagerFragmentSubcomponent extends AndroidInjector<InfoPagerFragment> {
  interface Builder extends AndroidInjector.Factory<InfoPagerFragment> {
  }
}
