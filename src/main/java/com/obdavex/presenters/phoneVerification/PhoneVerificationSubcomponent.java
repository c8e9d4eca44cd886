/*
 * Declares an AndroidInjector for EnterPhoneFragment, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.obdavex.presenters.phoneVerification;

import com.obdavex.presenters.phoneVerification.view.EnterPhoneFragment;

import dagger.android.AndroidInjector;

public interface PhoneVerificationSubcomponent extends AndroidInjector<EnterPhoneFragment> {
    public interface Builder extends AndroidInjector.Factory<EnterPhoneFragment> {}
}
