/*
 * Offers static setters that write the presenter, in-app push, ErrorParser and
 * AvatarImagePickerHelper fields of a ViewProfileFragment, while injectMembers itself throws.
 * Every field is therefore set by a separate call, and any of them can be left unset.
 */
package com.obdavex.presenters.viewProfile.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.profile.presenter.AvatarImagePickerHelper;
import com.obdavex.presenters.viewProfile.ViewProfilePresenter;

import dagger.MembersInjector;

public final class ViewProfileFragmentMembersInjector implements MembersInjector<ViewProfileFragment> {

    @Override
    public void injectMembers(ViewProfileFragment instance) {
        // No providers are held here; the screen's graph calls the static inject methods.
        throw new UnsupportedOperationException();
    }

    /**
     * None of the setters checks for null, and each writes its argument as given.
     */
    public static void injectPresenter(ViewProfileFragment viewProfileFragment, ViewProfilePresenter viewProfilePresenter) {
        viewProfileFragment.presenter = viewProfilePresenter;
    }

    public static void injectInAppPush(ViewProfileFragment viewProfileFragment, InAppPush inAppPush) {
        viewProfileFragment.inAppPush = inAppPush;
    }

    /**
     * Stores the ErrorParser in the fragment's analytics field.
     */
    public static void injectTracker(ViewProfileFragment viewProfileFragment, ErrorParser errorParser) {
        viewProfileFragment.analytics = errorParser;
    }

    /**
     * Stores the AvatarImagePickerHelper in the configurator field.
     */
    public static void injectProfileRouter(ViewProfileFragment viewProfileFragment, AvatarImagePickerHelper avatarImagePickerHelper) {
        viewProfileFragment.configurator = avatarImagePickerHelper;
    }
}
