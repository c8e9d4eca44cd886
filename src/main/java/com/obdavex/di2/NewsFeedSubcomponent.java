/*
 * Declares an injector for the news feed activity with an empty factory sub-interface.
 */
package com.obdavex.di2;

import com.obdavex.presenters.analytics.appboy.NewsFeedActivity;

import dagger.android.AndroidInjector;

public interface NewsFeedSubcomponent extends AndroidInjector<NewsFeedActivity> {

    interface Builder extends AndroidInjector.Factory<NewsFeedActivity> {
    }
}
