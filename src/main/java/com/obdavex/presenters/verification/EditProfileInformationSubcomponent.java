/*
 * Declares an injector for EditProfileInformationFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it from a fragment.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.profile.view.EditProfileInformationFragment;

import dagger.android.AndroidInjector;

public interface EditProfileInformationSubcomponent extends AndroidInjector<EditProfileInformationFragment> {

    interface Builder extends AndroidInjector.Factory<EditProfileInformationFragment> {
    }
}
