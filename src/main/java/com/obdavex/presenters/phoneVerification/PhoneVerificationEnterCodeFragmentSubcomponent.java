/*
 * Declares an AndroidInjector for PhoneVerificationEnterCodeFragment, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment;

import dagger.android.AndroidInjector;

public interface PhoneVerificationEnterCodeFragmentSubcomponent extends AndroidInjector<PhoneVerificationEnterCodeFragment> {
    public interface Builder extends AndroidInjector.Factory<PhoneVerificationEnterCodeFragment> {}
}
