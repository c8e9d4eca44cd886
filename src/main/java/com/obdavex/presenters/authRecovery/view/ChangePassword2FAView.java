/*
 * Two-factor code entry screen used during a password change. It carries the old and new passwords
 * and a title resource id, and all three are kept across recreation through @State. getOldPassword
 * and getNewPassword return exactly what setPasswords stored. The validity check is delegated to
 * presenter2.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;

import com.obdavex.presenters.authRecovery.ChangePasswordContract;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeView;

import icepick.State;

public class ChangePassword2FAView extends EnterTwoFactorCodeView implements ChangePasswordContract.View2 {

    @State String oldPassword;
    @State String newPassword;
    @State int screenTitle;

    ChangePasswordContract.Presenter presenter2;

    public void setPasswords(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public boolean isValid() {
        return presenter2.isValid();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A screenTitle of 0 is the int default and means no title was set, so the activity title
        // is left alone. A stored positive id is applied to the activity again here.
        if (screenTitle > 0) {
            getActivity().setTitle(screenTitle);
        }
    }

    @Override
    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public String getOldPassword() {
        return oldPassword;
    }

    /**
     * Set screen title.
     *
     * @param stringId - string resource id
     */
    @Override
    public void setScreenTitle(int stringId) {
        // Storing the id as well as applying it lets onActivityCreated apply the same title again
        // later.
        this.screenTitle = stringId;
        getActivity().setTitle(stringId);
    }
}
