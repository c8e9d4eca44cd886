/*
 * Declares the injector that fills a ViewProfileFragment, plus a nested factory type that creates
 * that injector for each fragment.
 */
package com.obdavex.presenters.viewProfile;

import com.obdavex.presenters.viewProfile.view.ViewProfileFragment;

import dagger.android.AndroidInjector;

public interface ViewProfileSubcomponent extends AndroidInjector<ViewProfileFragment> {

    interface Builder extends AndroidInjector.Factory<ViewProfileFragment> {

    }
}
