/*
 * Dagger Android injector for BonusDetailsActivity, whose nested Builder serves as the
 * AndroidInjector factory for it.
 */
package com.obdavex.di2;

import com.obdavex.presenters.bonus.details.view.BonusDetailsActivity;

import dagger.android.AndroidInjector;

public interface BonusDetailsActivitySubcomponent extends AndroidInjector<BonusDetailsActivity> {

    interface Builder extends AndroidInjector.Factory<BonusDetailsActivity> {
    }
}
