package com.obdavex.presenters.obdavexToken;

import com.obdavex.presenters.obdavexToken.view.ObdavexTokenInfoFragment;

import dagger.android.AndroidInjector;

public interface ObdavexTokenSubcomponent extends AndroidInjector<ObdavexTokenInfoFragment>
{
  /**
   * Creates the injector that fills in one ObdavexTokenInfoFragment's members.
   */
  interface Factory extends AndroidInjector.Factory<ObdavexTokenInfoFragment> {}
}
