/*
 * Defines the injector type for the info-pager view activity, whose Builder is the dagger.android
 * factory whose create call yields this injector.
 */
package com.obdavex.di2;

import com.obdavex.presenters.info.infoPagerView.InfoPagerViewActivity;
import dagger.android.AndroidInjector;

public interface InfoPagerViewActivitySubcomponent extends AndroidInjector<InfoPagerViewActivity> {
    interface Builder extends AndroidInjector.Factory<InfoPagerViewActivity> {
    }
}
