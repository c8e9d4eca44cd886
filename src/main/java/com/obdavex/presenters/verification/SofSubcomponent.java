/*
 * Declares an injector for SourceOfFundsInfoFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.sof.SourceOfFundsInfoFragment;

import dagger.android.AndroidInjector;

public interface SofSubcomponent extends AndroidInjector<SourceOfFundsInfoFragment> {

    interface Builder extends AndroidInjector.Factory<SourceOfFundsInfoFragment> {
    }
}
