/*
 * Declares an AndroidInjector for EditProfileInformationFragment, with a nested Builder that is
 * its AndroidInjector.Factory.
 */
package com.obdavex.presenters.profile;

import com.obdavex.presenters.profile.view.EditProfileInformationFragment;

import dagger.android.AndroidInjector;

public interface EditProfileInformationSubcomponent extends AndroidInjector<EditProfileInformationFragment> {
    public interface Builder extends AndroidInjector.Factory<EditProfileInformationFragment> {}
}
