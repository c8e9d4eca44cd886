/*
 * Two-factor code screen that reuses EnterTwoFactorCodeView and also serves as the LoginContract
 * view. It has no credential inputs, so setLogin and setPassword only store the values, and the
 * getters return them to the presenter. Both fields are marked @State, so they are saved to and
 * restored from the instance state.
 */
package com.obdavex.presenters.login.view;

import android.os.Bundle;

import com.obdavex.R;
import com.obdavex.presenters.login.LoginContract;
import com.obdavex.presenters.twoFactor.common.EnterTwoFactorCodeView;

import icepick.State;

public class LoginWithTwoFactorCodeView extends EnterTwoFactorCodeView implements LoginContract.View {

    @State
    String login;
    @State
    String password;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses getHostActivity to set the same sign-in title that LoginView shows.
        getHostActivity().setTitle(R.string.auth_title_signing_in);
    }

    @Override
    public void setLogin(String email) {
        this.login = email;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public String getLogin() {
        // Returns null until setLogin is called or the state is restored.
        return login;
    }

    @Override
    public String getPassword() {
        return password;
    }
}
