/*
 * Creates edit-profile-information builders as inner objects of the held profile component, so the
 * built subcomponent can draw on that component's members.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class EditProfileInformationProvider implements Provider<com.obdavex.presenters.profile.EditProfileInformationSubcomponent.Builder> {
    final AppComponent3.ProfileComponent component;

    EditProfileInformationProvider(AppComponent3.ProfileComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new builder.
     */
    @Override
    public com.obdavex.presenters.profile.EditProfileInformationSubcomponent.Builder get() {
        return component.new EditProfileInformationSubcomponentBuilder();
    }
}
