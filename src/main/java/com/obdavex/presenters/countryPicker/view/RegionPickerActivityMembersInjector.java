package com.obdavex.presenters.countryPicker.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class RegionPickerActivityMembersInjector implements MembersInjector<RegionPickerActivity> {
    /**
     * Stores uiView in chatMenu as given; null is not rejected.
     */
    public static void injectUiView(RegionPickerActivity instance, OptionsMenuListener uiView) {
        instance.chatMenu = uiView;
    }
}
