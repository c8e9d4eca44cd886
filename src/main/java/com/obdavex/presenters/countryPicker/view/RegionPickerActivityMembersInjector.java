/*
 * Sets the chatMenu field of a RegionPickerActivity to an OptionsMenuListener taken from a
 * Provider, either through injectMembers or by calling injectUiView directly.
 */
package com.obdavex.presenters.countryPicker.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegionPickerActivityMembersInjector implements MembersInjector<RegionPickerActivity> {
    private final Provider<OptionsMenuListener> uiViewProvider;

    public RegionPickerActivityMembersInjector(Provider<OptionsMenuListener> uiViewProvider) {
        this.uiViewProvider = uiViewProvider;
    }

    @Override
    public void injectMembers(RegionPickerActivity instance) {
        injectUiView(instance, uiViewProvider.get());
    }

    /**
     * Writes straight to the field; a null uiView is stored as is.
     */
    public static void injectUiView(RegionPickerActivity instance, OptionsMenuListener uiView) {
        instance.chatMenu = uiView;
    }
}
